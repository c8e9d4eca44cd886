/*
 * Single ordering action that takes a card category and an address.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address

interface OrderCardPresenter {
    fun orderCard(cardCategory: CardCategory, address: Address)
}
