/*
 * Declares three support entry points: email, in-app chat and web support.
 */
package com.obdavex.presenters.zendeskProxy.router

interface SupportInteractionsRouter {

    fun sendEmailToSupport(subject: String = "")

    fun openSupportChat()

    fun openWebSupport()
}
