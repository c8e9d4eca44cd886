/*
 * Navigation for the not-received flow. It combines support, order-card and currency-observation
 * routing with flow-specific screens and closing the flow.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator
import com.obdavex.presenters.orderCard.navigation.OrderCardInteractor
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface NotReceivedRouter :
    SupportInteractionsRouter,
    OrderCardInteractor,
    CurrencyObservationNavigator {
    fun showOrderCancelled()

    fun closeFlow()

    fun showDeliveryOptions()

    fun showOrderStatus()
}
