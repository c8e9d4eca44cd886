/*
 * Cancelling the error dialog aborts Zendesk preparation and closes the screen, the same as its
 * negative button.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.content.DialogInterface

internal class RetryCancelListener(
    private val fragment: ZendeskProxyFragment
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        fragment.presenter.cancel()
    }
}
