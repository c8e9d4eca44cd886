/*
 * Accepts the IME actions DONE, UNSPECIFIED, GO and SEND for either a Kotlin or a Runnable action.
 * bindEditorAction wraps the handler in EditorActionFilter, so only actions from that one TextView
 * reach it.
 */
package com.obdavex.utils.cryptotag

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlin.jvm.JvmStatic

class DoneActionHandler : EditorActionListener {
    constructor(action: () -> Unit) : super(action)
    constructor(javaAction: Runnable) : super(javaAction)

    override fun isImeActionAccepted(actionId: Int) = when (actionId) {
        EditorInfo.IME_ACTION_DONE,
        EditorInfo.IME_ACTION_UNSPECIFIED,
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_SEND -> true
        else -> false
    }

    companion object ImeActionCompanion {
        @JvmStatic
        fun bindEditorAction(textView: TextView, javaAction: Runnable) {
            val actionListener = DoneActionHandler(javaAction)
            // setOnEditorActionListener replaces any listener that was already set on textView.
            textView.setOnEditorActionListener(EditorActionFilter(textView, actionListener))
        }
    }
}
