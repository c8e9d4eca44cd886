/*
 * Pairs one emitted card with the accounts linked to it, filtering by the id given at construction
 * rather than by the emitted card's own id.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import io.reactivex.functions.BiFunction

internal class CardAccountsCombiner(private val cardId: String) : BiFunction<List<Account>, Card, CardViewModel> {

    override fun apply(accounts: List<Account>, card: Card): CardViewModel = CardViewModel(
        card, accounts.filter { it.getCard(cardId) != null })
}
