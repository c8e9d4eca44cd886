/*
 * Adapts a card-actions-group callback to the order-card waiting-list strategy, handing each
 * loaded group unchanged to onActionsLoaded.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.model.actions.CardsActionsGroup

internal class OrderCardActionsLoadedReference(
    private val strategy: OrderCardWaitingListStrategy
) : (CardsActionsGroup) -> Unit {

    override fun invoke(actionsGroup: CardsActionsGroup) {
        strategy.onActionsLoaded(actionsGroup)
    }
}
