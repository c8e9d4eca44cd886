/*
 * Adds a terms-page route to a router and passes every other Router member through to the wrapped
 * instance.
 */
package com.obdavex.presenters.common.wxtTerms

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams

class TermsRouterWrapper(private val router: Router) : Router by router, WxtTermsRouter {

    override fun openTermsPage() {
        // Opens the fixed terms address as a custom-tab web page.
        jumper.toWebPage(WebPageIntentBuilder.Target.CUSTOM_TABS)
                .withArgs(WebPageParams(url = "https://company.example/token-sale-terms"))
                .start()
    }
}
