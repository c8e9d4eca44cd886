/*
 * Callback that, when invoked, has the presenter's router open currency observation for the card
 * it was built with.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.model.ordercard.CardToOrder

internal class ActivateCardAction(private val presenter: OrderCardFlowPresenter,
                                  private val card: CardToOrder) : () -> Unit {

    override fun invoke() {
        presenter.router.openCurrencyObservation(card)
    }
}
