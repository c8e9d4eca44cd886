/*
 * Handles backspace in two phases: key-down arms the listener only if the field is already empty,
 * and the matching key-up moves focus to the target, puts its caret at the end and consumes the
 * event.
 */
package app.shimmer

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Moves focus to [target] when backspace is pressed and released in an empty field.
 */
class BackspaceFocusListener(private val target: EditText) : View.OnKeyListener {
    /**
     * Text is checked at key-down, so a backspace that deletes the last character does not arm
     * this flag.
     */
    private var pendingBackspace = false

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        (v as? EditText)?.let {
            if (keyCode == KeyEvent.KEYCODE_DEL) when {
                event.action == KeyEvent.ACTION_DOWN -> if (it.text.isEmpty()) {
                    pendingBackspace = true
                }

                event.action == KeyEvent.ACTION_UP -> if (pendingBackspace) {
                    pendingBackspace = false

                    target.requestFocus()
                    target.setSelection(target.text.length)
                    return true
                }
            }

            return false
        }
        return false
    }
}
