/*
 * Passes every numeric keyboard key to the fragment's currently active amount input, then
 * refreshes the amount views and submits the active amount, in that order.
 */
package com.obdavex.presenters.amountinput

import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class NumericKeyboardListener(private val presenter: AmountInputFragment) : WandNumericKeyboardView.KeyboardListener {

    override fun onCtrlLeft() {
        // While the fragment is not switchable, the key is dropped: no input, refresh or submit
        // takes place.
        if (!presenter.switchable) return

        with(presenter) {
            activeAmountInput.keyboardListener.onCtrlLeft()
            // Refreshing right after the edit makes the views show the changed value before it is
            // submitted.
            refreshAmountViews()
            submitActiveAmount()
        }
    }

    override fun onCtrlMiddle() {
        if (!presenter.switchable) return

        with(presenter) {
            activeAmountInput.keyboardListener.onCtrlMiddle()
            refreshAmountViews()
            submitActiveAmount()
        }
    }

    override fun onCharKey(char: Char) {
        if (!presenter.switchable) return

        with(presenter) {
            activeAmountInput.keyboardListener.onCharKey(char)
            refreshAmountViews()
            submitActiveAmount()
        }
    }

    override fun onCtrlRight() {
        if (!presenter.switchable) return

        with(presenter) {
            activeAmountInput.keyboardListener.onCtrlRight()
            refreshAmountViews()
            submitActiveAmount()
        }
    }

}
