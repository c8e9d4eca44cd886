/*
 * Presenter operations for the Zendesk proxy: show chat, show the ticket list, or cancel.
 */
package com.obdavex.presenters.zendeskProxy

import com.obdavex.core.presentation.presenter.Presenter

interface ZendeskProxyView : Presenter {

    fun showChat()

    fun showTicketList()

    fun cancel()
}
