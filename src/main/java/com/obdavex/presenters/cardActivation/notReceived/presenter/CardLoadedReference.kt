/*
 * Wraps the presenter's onCardLoaded as a plain (Card) -> Unit function, passing each card
 * straight through.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import com.obdavex.model.accounts.Card

internal class CardLoadedReference(private val presenter: NotReceivedOptionPresenterImpl) : (Card) -> Unit {
    override fun invoke(value: Card) {
        presenter.onCardLoaded(value)
    }
}
