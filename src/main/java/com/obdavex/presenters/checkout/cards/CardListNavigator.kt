/*
 * Navigation contract for a card list: it can open the add-card screen and defines a listener that
 * receives a picked external card.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.model.checkout.ExternalCard

interface CardListNavigator {
    interface CardPickListener {
        fun onCardPicked(card: ExternalCard)
    }

    fun navigateToAddCard()
}
