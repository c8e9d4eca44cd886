/*
 * Wraps a lambda as a text watcher, passing on the text and the three range arguments it receives
 * before each change, unchanged and in order.
 */
package app.shimmer

import app.spans.TextWatcherAdapter

class BeforeTextWatcher(private val action: (CharSequence, Int, Int, Int) -> Unit) : TextWatcherAdapter() {

    override fun beforeTextChanged(text: CharSequence, clearedStart: Int, clearedBefore: Int, cleared: Int) {
        action(text, clearedStart, clearedBefore, cleared)
    }
}
