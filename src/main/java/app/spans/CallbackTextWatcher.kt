/*
 * Adapts TextWatcher to up to three optional lambdas, so callers pass only the events they need. A
 * callback left null makes that event do nothing, and each lambda gets the same arguments as the
 * method it backs.
 */
package app.spans

import android.text.Editable
import android.text.TextWatcher

internal open class CallbackTextWatcher(
    private val afterTextChangedCallback: ((Editable) -> Unit)? = null,
    private val beforeTextChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val onTextChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)? = null
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        afterTextChangedCallback?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChangedCallback?.invoke(s, start, before, count)
    }
}
