/*
 * Turns keypad events into AmountInputController calls: the left control is the separator, the
 * middle types 0, the right is backspace, and character keys are parsed as digits.
 */
package com.obdavex.utils.cryptotag

import com.obdavex.utils.ErrorLogger
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class KeyboardInputListener(
        private val controller: AmountInputController
) : WandNumericKeyboardView.KeyboardListener {

    override fun onCtrlLeft() {
        controller.onDecimalPressed()
    }

    override fun onCtrlMiddle() {
        controller.appendDigit(0)
    }

    override fun onCharKey(c: Char) {
        try {
            // A non-digit character throws NumberFormatException; it is reported and the amount
            // stays unchanged.
            val digit = Integer.parseInt(c.toString())
            controller.appendDigit(digit)
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
    }

    override fun onCtrlRight() {
        controller.onBackspace()
    }
}
