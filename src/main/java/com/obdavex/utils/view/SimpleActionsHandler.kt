/*
 * Forwards to stored callbacks: dismiss runs the callback passed as show, and show runs the one
 * passed as hide. Both throw until showWithCallbacks has been called.
 */
package com.obdavex.utils.view

internal class SimpleActionsHandler : ActionDialogController {

    private lateinit var showAction: () -> Unit
    private lateinit var hideAction: () -> Unit

    override fun showWithCallbacks(show: () -> Unit, hide: () -> Unit) {
        showAction = show
        hideAction = hide
    }

    override fun show() {
        hideAction()
    }

    override fun dismiss() {
        showAction()
    }
}
