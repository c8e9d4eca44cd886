/*
 * Maps SupportRouter calls onto SupportInteractionsRouter. Kotlin class delegation passes all
 * Router and SupportInteractionsRouter members to the injected instances.
 */
package com.obdavex.presenters.zopim

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

class ZopimChatRouter(private val router: Router,
                      private val supportRouter: SupportInteractionsRouter) :
        Router by router,
        SupportRouter,
        SupportInteractionsRouter by supportRouter {

    override fun openEmailSupport() {
        // Email support calls sendEmailToSupport, and web support calls openSupportChat.
        supportRouter.sendEmailToSupport()
    }

    override fun openWebSupport() {
        supportRouter.openSupportChat()
    }

}
