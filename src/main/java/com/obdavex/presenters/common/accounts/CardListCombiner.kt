/*
 * Builds one CardViewModel per card, in card order, each holding the accounts whose getCard lookup
 * by that card's id is non-null; an empty card list gives an empty result.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import io.reactivex.functions.BiFunction

internal class CardListCombiner : BiFunction<List<Account>, List<Card>, List<CardViewModel>> {

    companion object {
        /**
         * Shared instance; the class has no fields, so one object can serve every combine call.
         */
        val instance = CardListCombiner()
    }

    override fun apply(accounts: List<Account>, cards: List<Card>): List<CardViewModel> {
        return cards.map { card -> CardViewModel(card, accounts.filter { it.getCard(card.id) != null }) }
    }
}
