package com.obdavex.presenters.verification.edd

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.cryptotag.CryptoTagType

/**
 * Router, support and FAQ calls are delegated to the injected routers. The email-app jump comes
 * from the base router.
 */
class EddInfoRouterImpl(
    private val baseRouter: Router,
    private val supportRouter: SupportInteractionsRouter,
    private val faqRouter: FaqRouter
) : Router by baseRouter, EDDInfoRouter, SupportInteractionsRouter by supportRouter, FaqRouter by faqRouter {

    /**
     * This opens the device email app, not the support chat.
     */
    override fun openSupport() {
        jumper.emailApp().start()
    }

    /**
     * These are forwarded explicitly, so each call always reaches faqRouter. The other help pages
     * go there through the delegation.
     */
    override fun openFaq() = faqRouter.openFaq()
    override fun openWebLink(tag: CryptoTagType) = faqRouter.openWebLink(tag)
}
