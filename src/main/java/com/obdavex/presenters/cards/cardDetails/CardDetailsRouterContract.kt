/*
 * Router contract for opening the screen of a given card.
 */
package com.obdavex.presenters.cards.cardDetails

import com.obdavex.model.accounts.Card

interface CardDetailsRouterContract {

    fun showCard(card: Card)
}
