/*
 * Picks the first card, in list order, held in one of the given currencies and having a positive
 * balance.
 */
package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import app.util.isPositive

internal object CardInCurrenciesFinder : (List<Currency>, List<Card>) -> Optional<Card> {

    override fun invoke(t1: List<Currency>, t2: List<Card>): Optional<Card> {
        // A card with a null balance or a null amount never matches.
        return Optional.fromNullable(t2.filter { t1.contains(it.currency) }
                .firstOrNull { it.balance?.amount?.let { amount -> amount.isPositive() } == true })
    }
}
