package com.obdavex.utils.cryptotag

import android.view.KeyEvent
import android.widget.TextView

abstract class EditorActionListener(private val action: () -> Unit) : TextView.OnEditorActionListener {

    constructor(javaAction: Runnable) : this(action = { javaAction.run() })

    abstract fun isImeActionAccepted(actionId: Int): Boolean

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // An Enter key reports its down and its up: only the down runs the action, the up is consumed alike.
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return isImeActionAccepted(actionId)
        // Consumes the event only when the action is accepted and run; otherwise returns false and
        // default handling continues.
        return ((if (isImeActionAccepted(actionId)) action else null)?.invoke() != null)
    }
}
