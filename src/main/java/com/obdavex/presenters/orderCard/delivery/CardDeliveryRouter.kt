package com.obdavex.presenters.orderCard.delivery

import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface CardDeliveryRouter : SupportInteractionsRouter {

    /**
     * Passes the card category and address to the order confirmation screen.
     */
    fun openConfirmOrder(cardCategory: CardCategory, address: Address)

    /**
     * Back to the step before the delivery address.
     */
    fun navigateBack()
}
