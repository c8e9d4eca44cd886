/*
 * Implements ReferralRouter on top of a delegated Router and FaqRouter. shareReferralLink loads
 * the given string resource as text, appends the link after it and starts the share jump built by
 * the router's jumper.
 */
package com.obdavex.presenters.profile.router

import android.content.res.Resources
import app.spans.asBuilder
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.faq.FaqRouter

class ReferralRouterImpl(
        router: Router,
        private val resources: Resources,
        faqRouter: FaqRouter
) : Router by router, FaqRouter by faqRouter, ReferralRouter {

    override fun shareReferralLink(link: String, textAffiliateRes: Int) {
        jumper.toShare(resources.getText(textAffiliateRes).asBuilder()
                .append(link))
                .start()
    }

}
