/*
 * Saves a list of cards one at a time through the service's cardDao, the shape
 * createCardsFreshener takes as saveAction.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card

class SaveCardsAction : (List<Card>) -> Unit {

    override fun invoke(cards: List<Card>) {
        saveCards(cards)
    }

    private fun saveCards(cards: List<Card>) {
        val dao = accountsService.cardDao
        // An empty list saves nothing; if one save throws, the cards after it are not saved.
        cards.forEach {
            card -> dao.save(card)
        }
    }

    private val accountsService: AccountsService

    private val accountId: String

    constructor(accountsService: AccountsService, accountId: String) {
        this.accountsService = accountsService
        this.accountId = accountId
    }
}
