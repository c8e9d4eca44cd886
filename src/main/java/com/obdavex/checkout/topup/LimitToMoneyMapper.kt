/*
 * Builds an optional Money from a currency and limits pair, with a pluggable selector choosing
 * which amount to use.
 */
package com.obdavex.checkout.topup

import app.common.util.optional.Optional
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.limits.Limits
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class LimitToMoneyMapper(private val limitSelector: (Limits) -> BigDecimal?) : Function<Pair<Currency, Limits>, Optional<Money>> {
    override fun apply(pair: Pair<Currency, Limits>): Optional<Money> {
        val (currency, limits) = pair
        val limit = limitSelector(limits)
        // A null selection becomes absent rather than an error, so a pair whose selected amount is
        // null still emits a value.
        return if (limit == null) Optional.absent() else Optional.of(Money(currency, limit))
    }
}
