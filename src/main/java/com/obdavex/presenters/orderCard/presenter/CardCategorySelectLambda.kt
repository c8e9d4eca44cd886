/*
 * Turns a chosen card category into an order request on the flow presenter, usable wherever a
 * category callback is expected.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract

internal class CardCategorySelectLambda(private val outer: OrderCardPresenterImpl) : (CardCategory) -> Unit {

    /**
     * This getter is evaluated on every call, so each selection reaches whatever
     * outer.flowPresenter.get() returns at that moment.
     */
    private val presenter: OrderCardFlowPresenterContract
        get() = outer.flowPresenter.get()

    operator override fun invoke(category: CardCategory) {
        presenter.onCardOrdered(category)
    }
}
