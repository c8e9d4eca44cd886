package com.obdavex.domain.card

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import io.reactivex.functions.BiFunction

internal class CardActionsCombiner(
    private val factory: CardActionsProviderImpl,
    private val cardId: String
) : BiFunction<Card, List<Account>, Set<CardAction>> {
    /**
     * When no account holds the card, buildActions receives an empty list rather than being
     * skipped.
     */
    override fun apply(card: Card, accounts: List<Account>): Set<CardAction> {
        // Only accounts that hold the requested card take part in building the actions.
        return accounts
            .filter { it.getCard(cardId) != null }
            .let { factory.buildActions(card, it) }
    }
}
