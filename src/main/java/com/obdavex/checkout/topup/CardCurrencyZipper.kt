/*
 * Combiner for combineLatest that packs the latest card and the latest top-up currency into one
 * Pair for CardLimitFetcher.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Currency
import io.reactivex.functions.BiFunction

internal object CardCurrencyZipper : BiFunction<ExternalCard, Currency, Pair<ExternalCard, Currency>> {
    override fun apply(card: ExternalCard, currency: Currency): Pair<ExternalCard, Currency> = card to currency
}
