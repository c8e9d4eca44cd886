/*
 * Implements the screen's navigation by delegating every base Router member to the injected router
 * and sending FAQ requests to the FAQ router.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeRouter
import com.obdavex.presenters.webPages.faq.FaqRouter

class EnterConfirmationCodeRouterImpl(
    private val baseRouter: Router,
    private val faqRouter: FaqRouter
) : Router by baseRouter, EnterConfirmationCodeRouter {

    override fun openFaq() {
        faqRouter.openFaq()
    }
}
