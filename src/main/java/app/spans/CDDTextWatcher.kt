/*
 * No-op TextWatcher, so subclasses override only the callbacks they need instead of all three.
 */
package app.spans

import android.text.Editable
import android.text.TextWatcher

open class CDDTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
