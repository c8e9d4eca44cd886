/*
 * A focus listener that hides the soft keyboard each time its view gains focus and ignores focus
 * loss.
 */
package app.ui.text

import android.view.View
import app.shimmer.hideKeyboard

object KeyboardFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.hideKeyboard()
        }
    }
}
