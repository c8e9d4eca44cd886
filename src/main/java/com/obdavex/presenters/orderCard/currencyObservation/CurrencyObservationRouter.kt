/*
 * Navigation for the currency observation screen: delivery for a category, moving on, and support
 * interactions.
 */
package com.obdavex.presenters.orderCard.currencyObservation

import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface CurrencyObservationRouter : SupportInteractionsRouter {

    fun openDelivery(category: CardCategory)

    fun navigateNext()

}
