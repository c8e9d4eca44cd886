/*
 * Wraps a lambda as a text watcher that receives the edited Editable after each text change.
 */
package app.shimmer

import android.text.Editable
import app.spans.TextWatcherAdapter

class AfterTextWatcher(private val action: (Editable) -> Unit) : TextWatcherAdapter() {
    override fun afterTextChanged(temp: Editable) {
        action(temp)
    }
}
