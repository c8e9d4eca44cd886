/*
 * Callbacks for picking the source or target card of an account.
 */
package com.obdavex.presenters.cards.withdraw

interface CardSelectionListener {
    fun selectFromCard(accountId: String, cardId: String)
    fun selectToCard(accountId: String, cardId: String)
}
