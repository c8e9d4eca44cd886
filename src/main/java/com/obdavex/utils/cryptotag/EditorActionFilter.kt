package com.obdavex.utils.cryptotag

import android.view.KeyEvent
import android.widget.TextView

/**
 * Forwards editor actions to [actionHandler] only when they come from [textView].
 */
internal class EditorActionFilter(private val textView: TextView,
                                  private val actionHandler: DoneActionHandler)
: TextView.OnEditorActionListener {
    /**
     * Actions from any other view return false, leaving them unconsumed for default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = when (view) {
        textView -> actionHandler.onEditorAction(view, actionId, event)
        else -> false
    }
}
