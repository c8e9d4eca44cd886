/*
 * The error dialog's negative button aborts pending Zendesk preparation and closes the screen
 * through the presenter's cancel.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.content.DialogInterface

internal class RetryNegativeListener(
    private val fragment: ZendeskProxyFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.cancel()
    }
}
