/*
 * Combines navigation by delegating Router, support-interaction and FAQ calls to the injected
 * routers, and implements openEmailApp itself by starting the email app through jumper.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

class VerificationRouter(
    private val baseRouter: Router,
    private val supportRouter: SupportInteractionsRouter,
    private val faqRouter: FaqRouter
) : Router by baseRouter, SourceOfFundsRouter,
    SupportInteractionsRouter by supportRouter, FaqRouter by faqRouter {

    override fun openEmailApp() {
        jumper.emailApp().start()
    }
}
