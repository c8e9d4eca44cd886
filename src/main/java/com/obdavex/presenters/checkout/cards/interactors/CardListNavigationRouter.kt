/*
 * Delegates all Router behaviour to the wrapped router and implements add-card navigation by
 * opening the linked-card list again with fixed LinkedCardsArgs.
 */
package com.obdavex.presenters.checkout.cards.interactors

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardsArgs

class CardListNavigationRouter(private val router: Router) : Router by router, CardListNavigator {
    override fun navigateToAddCard() {
        jumper.toLinkedCardList().withArgs(LinkedCardsArgs(true, true, false)).start()
    }
}
