/*
 * Cancelling the progress dialog aborts pending Zendesk preparation and closes the screen through
 * the presenter.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.content.DialogInterface

internal class ProgressCancelListener(
    private val fragment: ZendeskProxyFragment
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        fragment.presenter.cancel()
    }
}
