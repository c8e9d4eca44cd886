/*
 * Handles navigation for the card delivery step: back to the previous screen, or forward to order
 * confirmation carrying the chosen card category and address. Generic navigation, support
 * interactions and FAQ pages are forwarded by Kotlin interface delegation to the injected routers,
 * so only the two delivery-specific moves are written here.
 */
package com.obdavex.presenters.orderCard.delivery.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderArgs
import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment
import com.obdavex.presenters.orderCard.delivery.CardDeliveryRouter
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.withArgs
import javax.inject.Inject

class CardDeliveryRouterImpl @Inject constructor(
    private val baseRouter: Router,
    private val webRouter: FaqRouter,
    private val contactSupportInteractionsRouter: SupportInteractionsRouter
) : Router by baseRouter,
    SupportInteractionsRouter by contactSupportInteractionsRouter,
    FaqRouter by webRouter,
    CardDeliveryRouter {

    /**
     * goBack reaches the base router through delegation.
     */
    override fun navigateBack() = goBack()

    override fun openConfirmOrder(cardCategory: CardCategory, address: Address) {
        val fragment = ConfirmOrderFragment()
        // Arguments are attached before the fragment is handed to moveToNext.
        fragment.withArgs(ConfirmOrderArgs(cardCategory, address))
        moveToNext(fragment)
    }
}
