/*
 * Finds the first card in a given currency that can be activated, using one snapshot of the card
 * list taken from the accounts manager.
 */
package com.obdavex.domain.card

import app.common.util.optional.toOptional
import app.common.util.optional.Optional
import com.obdavex.accounts.AccountsManager
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import io.reactivex.Single

class AccountCardFinder(
    private val accountService: AccountsManager
) : CardFinder {

    override fun findCard(currency: Currency): Single<Optional<Card>> {
        // first(emptyList()) takes only the first emission, so later updates are ignored; if the
        // stream completes without emitting, the search runs on an empty list and yields an empty
        // Optional.
        return accountService.observeCards()
            .first(emptyList())
            .map { it.firstOrNull { it.currency == currency && it.canBeActivated }.toOptional() }
    }
}
