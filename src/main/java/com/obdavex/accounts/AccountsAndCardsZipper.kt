/*
 * Joins the bulk account list with card API models. Each card is mapped once, attached to every
 * account it names as linked, and also gathered into a flat card list.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.services.accounts.api.model.CardApiModel
import io.reactivex.functions.BiFunction

internal class AccountsAndCardsZipper(dataSource: NetworkAccountsDataSource) :
        BiFunction<List<Account>, List<CardApiModel>, Pair<List<Account>, List<Card>>> {

    private val dataSource: NetworkAccountsDataSource

    init {
        this.dataSource = dataSource
    }

    override fun apply(accounts: List<Account>, cards: List<CardApiModel>): Pair<List<Account>, List<Card>> {
        // Keyed by account id, so a card linked to two accounts lands in both lists: card C with
        // links [A1, A2] gives A1→[C] and A2→[C].
        val m: HashMap<String, MutableList<Card>> = HashMap()

        val tmpList: ArrayList<Card> = ArrayList(cards.size)

        // assign each card to appropriated accounts
        for (cardApi in cards) {
            val card = dataSource.cardsMapper.toCard(cardApi)
            for (accountId in cardApi.linkedAccounts) {
                m.getOrPut(accountId, { ArrayList() }).add(card)
            }

            tmpList.add(card)
        }

        // update accounts
        for (account in accounts.filterIsInstance<FiatAccount>()) {
            // Only fiat accounts get cards. An account that no card links to keeps its current
            // cards instead of being emptied, and the accounts are changed in place.
            account.cards = m[account.id] ?: account.cards
        }

        return Pair(accounts, tmpList)
    }
}
