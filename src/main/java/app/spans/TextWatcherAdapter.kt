package app.spans

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty callbacks, so subclasses override only the events they need.
 */
abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable) {}
}
