/*
 * Wraps an input method's connection so a View.OnKeyListener set through setKeyListener also sees
 * deletes and key events. Without a listener every call passes straight to the wrapped connection.
 */
package app.spans

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

internal class KeyEventInputConnection(target: InputConnection) : InputConnectionWrapper(target, false) {

    private var keyListener: View.OnKeyListener? = null
    private var keyView: View? = null

    fun setKeyListener(listener: View.OnKeyListener?, view: View) {
        keyListener = listener
        keyView = view
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // Only a single-character backward delete is reported, as a DEL down before and a DEL up
        // after the real deletion; other ranges pass through untouched.
        if (beforeLength != 1 || afterLength != 0 || keyListener == null) {
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
        keyListener!!.onKey(keyView, KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        val handled = super.deleteSurroundingText(beforeLength, afterLength)
        keyListener!!.onKey(keyView, KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        return handled
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        // A listener returning true consumes the event; otherwise it still reaches the wrapped
        // connection.
        return keyListener?.run { onKey(keyView, event.keyCode, event) || super.sendKeyEvent(event) } ?: super.sendKeyEvent(event)
    }
}
