/*
 * The error dialog's positive button retries preparation, and showChat starts it again only if
 * none is running or done.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.content.DialogInterface

internal class RetryPositiveListener(
    private val fragment: ZendeskProxyFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.showChat()
    }
}
