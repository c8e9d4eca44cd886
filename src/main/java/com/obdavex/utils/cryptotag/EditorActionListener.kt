package com.obdavex.utils.cryptotag

import android.view.KeyEvent
import android.widget.TextView

abstract class EditorActionListener(private val action: () -> Unit) : TextView.OnEditorActionListener {

    constructor(javaAction: Runnable) : this(action = { javaAction.run() })

    abstract fun isImeActionAccepted(actionId: Int): Boolean

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes the event only when the action is accepted and run; otherwise returns false and
        // default handling continues.
        return ((if (isImeActionAccepted(actionId)) action else null)?.invoke() != null)
    }
}
