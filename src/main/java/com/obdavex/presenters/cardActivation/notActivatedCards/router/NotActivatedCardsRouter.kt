/*
 * Routes the not-activated card list's two navigation actions to the order-card and card-info
 * screens. Every other Router member, including jumper, is delegated to the wrapped baseRouter.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListRouter
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs

class NotActivatedCardsRouter(
    baseRouter: Router
) : Router by baseRouter, CardListRouter {
    override fun openOrderCard() {
        // Starts the order-card flow with default OrderCardFlowArgs, so no card is passed along.
        jumper.toOrderCard().withArgs(OrderCardFlowArgs()).start()
    }

    override fun openCardDetails(card: CardViewModel) {
        jumper.toCardInfo().withArgs(CardInfoArgs(card)).start()
    }
}
