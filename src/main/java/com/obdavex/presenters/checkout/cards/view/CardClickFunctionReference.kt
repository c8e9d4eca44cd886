package com.obdavex.presenters.checkout.cards.view

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.cards.LinkedCardListPresenterContract

/**
 * Bound reference to the presenter's onCardClicked, taking the single ExternalCard argument.
 */
internal class CardClickFunctionReference(private val presenter: LinkedCardListPresenterContract) : (ExternalCard) -> Unit {

    override fun invoke(p1: ExternalCard) {
        presenter.onCardClicked(p1)
    }
}
