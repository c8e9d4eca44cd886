/*
 * Implements the currency observation router by handing Router, FaqRouter and
 * SupportInteractionsRouter calls to the given delegates through Kotlin class delegation. It adds
 * only openDelivery and navigateNext of its own. Members inherited through
 * CurrencyObservationRouter from SupportInteractionsRouter go to contactSupportInteractionsRouter.
 */
package com.obdavex.presenters.orderCard.currencyObservation.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationRouter
import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment
import com.obdavex.presenters.orderCard.delivery.presenter.CardArgs
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.withArgs

class CurrencyObservationRouterImpl(
    baseRouter: Router,
    webPagesRouter: FaqRouter,
    contactSupportInteractionsRouter: SupportInteractionsRouter
) :
    Router by baseRouter,
    SupportInteractionsRouter by contactSupportInteractionsRouter,
    FaqRouter by webPagesRouter, CurrencyObservationRouter {

    /**
     * The details of the fee: the help centre's page on fees.
     */
    override fun navigateNext() = openFeesHelp()

    override fun openDelivery(category: CardCategory) {
        // CardArgs here is the delivery package's class, carrying the category to the delivery
        // screen.
        val fragment = CardDeliveryFragment()
        fragment.withArgs(CardArgs(category))
        moveToNext(fragment, true)
    }

}
