/*
 * Moves from card details into the card PIN flow, passing the selected card as that flow's
 * arguments. All other Router members are forwarded to the wrapped router through delegation.
 */
package com.obdavex.presenters.cards.cardDetails.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cards.cardDetails.CardDetailsRouterContract
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs

class CardDetailsRouterImpl(
    private val router: Router
) : Router by router, CardDetailsRouterContract {
    override fun showCard(card: Card) {
        jumper.toCardPinFlow()
            .withArgs(CardPinArgs(card))
            .start()
    }
}
