/*
 * Combines three routers into a single NotificationDetailsRouter by delegating each interface to
 * its own instance.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator
import com.obdavex.presenters.webPages.faq.FaqRouter

class CompositeRouter(
    private val appRouter: Router,
    private val commonRouter: NotificationDetailsNavigator,
    private val faqRouter: FaqRouter
) : Router by appRouter,
    FaqRouter by faqRouter,
    NotificationDetailsNavigator by commonRouter,
    NotificationDetailsRouter {
    /**
     * Sends openFaq explicitly to faqRouter, so both FaqRouter's and NotificationDetailsRouter's
     * declarations resolve to that call.
     */
    override fun openFaq() = faqRouter.openFaq()
}
