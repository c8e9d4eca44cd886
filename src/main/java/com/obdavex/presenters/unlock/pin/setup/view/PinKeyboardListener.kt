/*
 * Routes the numeric keyboard's keys to the PIN setup screen: the left key calls the presenter's
 * showSetupHint, digit keys append to the digits view, the right key deletes the last digit and
 * the middle key does nothing.
 */
package com.obdavex.presenters.unlock.pin.setup.view

import com.obdavex.ViewIds
import com.garnodor.wand.pin.WandPinDigitsView
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class PinKeyboardListener internal constructor(private val fragment: PinSetupFragment) : WandNumericKeyboardView.KeyboardListener {

    override fun onCtrlLeft() {
        fragment.presenter.showSetupHint()
    }

    override fun onCharKey(char: Char) {
        fragment.view!!.findViewById<WandPinDigitsView>(ViewIds.digits).appendDigit(char.toString())
    }

    override fun onCtrlMiddle() {}

    override fun onCtrlRight() {
        fragment.view!!.findViewById<WandPinDigitsView>(ViewIds.digits).deleteLastDigit()
    }

}
