/*
 * RxJava mapping function that takes the order-card actions out of a cards actions group, shared
 * as a singleton.
 */
package com.obdavex.domain.card

import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.model.actions.OrderCardActions
import io.reactivex.functions.Function

internal object OrderCardActionsExtractor : Function<CardsActionsGroup, OrderCardActions> {
    override fun apply(orderCard: CardsActionsGroup): OrderCardActions {
        return orderCard.orderCard
    }
}
