/*
 * Tags fetched Limits with the currency they were requested for, so LimitToMoneyMapper can build
 * Money from them.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import io.reactivex.functions.Function

internal class CurrencyLimitsPairer(private val currency: Currency) : Function<Limits, Pair<Currency, Limits>> {
    override fun apply(it: Limits): Pair<Currency, Limits> = currency to it
}
