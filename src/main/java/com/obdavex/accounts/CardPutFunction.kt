/*
 * Exposes CardDao.save as a function of one Card, matching the saveAction type that
 * createCardFreshener takes.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card
import com.obdavex.storage.card.CardDao

class CardPutFunction : (Card) -> Unit {

    override fun invoke(card: Card) {
        putCard(card)
    }

    private fun putCard(card: Card) {
        dao.save(card)
    }

    private val dao: CardDao

    constructor(dao: CardDao) {
        this.dao = dao
    }
}
