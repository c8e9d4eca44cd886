/*
 * Maps orderable cards to their currencies, drops duplicates and sorts in Currency's natural
 * order, so a currency offered in both formats appears once.
 */
package com.obdavex.domain.card

import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardToOrder
import io.reactivex.functions.Function

internal object SortedDistinctCurrencies : Function<List<CardToOrder>, List<Currency>> {
    override fun apply(cards: List<CardToOrder>): List<Currency> {
        return cards.map { it.currency }.distinct().sorted()
    }
}
