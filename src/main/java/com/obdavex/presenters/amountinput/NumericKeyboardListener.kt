package com.obdavex.presenters.amountinput

import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

/**
 * Every key is ignored while isSwitchable is false. Otherwise the key goes to the active amount
 * input's keyboard, the amount views are refreshed, and the active amount is submitted, always in
 * that order.
 */
class NumericKeyboardListener(private val presenter: AmountInputFragment) : WandNumericKeyboardView.KeyboardListener {

    override fun onCtrlLeft() {
        if (!presenter.isSwitchable) return

        with(presenter) {
            activeAmountInputOf().keyboard().onCtrlLeft()
            refreshAmountViewsOf()
            submitActiveAmountOf()
        }
    }

    override fun onCtrlMiddle() {
        if (!presenter.isSwitchable) return

        with(presenter) {
            activeAmountInputOf().keyboard().onCtrlMiddle()
            refreshAmountViewsOf()
            submitActiveAmountOf()
        }
    }

    override fun onCharKey(char: Char) {
        if (!presenter.isSwitchable) return

        with(presenter) {
            activeAmountInputOf().keyboard().onCharKey(char)
            refreshAmountViewsOf()
            submitActiveAmountOf()
        }
    }

    override fun onCtrlRight() {
        if (!presenter.isSwitchable) return

        with(presenter) {
            activeAmountInputOf().keyboard().onCtrlRight()
            refreshAmountViewsOf()
            submitActiveAmountOf()
        }
    }

}
