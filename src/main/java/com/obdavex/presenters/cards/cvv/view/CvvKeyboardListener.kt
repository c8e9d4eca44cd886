/*
 * Turns key presses on the in-app numeric keyboard into edits of the fragment's CVV2 input. Digits
 * are appended, and the right control key works as backspace.
 */
package com.obdavex.presenters.cards.cvv.view

import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import kotlinx.android.synthetic.main.cvv2_check_fragment.*

internal class CvvKeyboardListener(private val fragment: CheckCVV2Fragment) : WandNumericKeyboardView.KeyboardListener {
    // The left and middle control keys have no action on this screen.
    override fun onCtrlLeft() = Unit
    override fun onCtrlMiddle() = Unit

    override fun onCharKey(char: Char) {
        fragment.cvvCodeInput.append(char.toString())
    }

    // Deletes the character before the cursor.
    override fun onCtrlRight() {
        val codeInput = fragment.cvvCodeInput
        val selectionStart = codeInput.selectionStart
        // The guard skips deletion when the cursor is at position 0 or there is no selection (-1).
        // For example, with "12" and the cursor at 2, the range 1–2 is removed, leaving "1".
        if (selectionStart > 0) codeInput.text?.delete(selectionStart - 1, selectionStart)
    }

}
