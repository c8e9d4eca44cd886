/*
 * Routes presses on a numeric keyboard view into the activity's currently focused view. Character
 * keys are inserted and the right control key deletes, but only when the focused view is an
 * EditText. The left and middle control keys do nothing.
 */
package com.obdavex.presenters.keyboard

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class KeyboardInputListener(private val activity: Activity) : WandNumericKeyboardView.KeyboardListener {

    override fun onCtrlLeft() {
        // no action
    }

    override fun onCtrlMiddle() {
        // no action
    }

    override fun onCtrlRight() {
        val editText = activity.currentFocus

        if (editText is EditText) {
            // Sending a DEL key down and then a key up simulates one complete backspace keystroke.
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
    }

    override fun onCharKey(char: Char) {
        (activity.currentFocus as? EditText)?.insertChar(char)
    }
}
