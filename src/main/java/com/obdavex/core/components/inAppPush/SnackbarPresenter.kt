/*
 * Renders one MessageHolder as a Material Snackbar for the message manager's queue. show builds
 * and displays the bar and keeps the instance. attach then registers a state callback on that
 * instance, and dispose dismisses the bar and detaches the callback.
 */
package com.obdavex.core.components.inAppPush

import android.app.Activity
import android.view.View
import app.activity.view.getRootView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obdavex.R
import app.res.bindClick

class SnackbarPresenter(override val messageHolder: MessageHolder) :
    InAppMessageManager.MessageAdapter {

    private var snackbar: Snackbar? = null
    private var callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null

    // true for messages with an indefinite duration
    override fun isShowing(): Boolean {
        return messageHolder.durationMs == Snackbar.LENGTH_INDEFINITE.toLong()
    }

    override fun dispose() {
        snackbar?.run {
            if (isShown)
                dismiss()
            callback?.let { removeCallback(it) }
        }
        snackbar = null
        callback = null
    }

    override fun show(
        activity: Activity,
        messageHolder: MessageHolder,
        showImmediately: Boolean
    ) {
        // TODO: showImmediately is not currently used
        val root = activity.getRootView()
        // Anchors to the action bar container when the activity has one, falling back to the root
        // view.
        val snackUp = activity.findViewById<View>(R.id.action_bar_container)
        val snack = Snackbar.make(snackUp
            ?: root, messageHolder.message, messageHolder.durationMs.toInt())
        // Tapping anywhere on the bar dismisses it.
        snack.view.bindClick(SnackbarDismissAction(snack))
        messageHolder.action?.let {
            snack.setAction(it.title, ActionClickListener(it))
        }
        snack.show()
        snackbar = snack
    }

    override fun attach(mm: SnackbarStateListener) {
        callback = SnackbarCallback(mm)
        // The callback is added only if show already ran; otherwise it is stored but not
        // registered.
        snackbar?.addCallback(callback!!)
    }
}
