/*
 * Navigation targets of the card list: card ordering and a card's details.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards

import com.obdavex.presenters.common.accounts.CardViewModel

interface CardListRouter {
    fun openOrderCard()
    fun openCardDetails(card: CardViewModel)
}
