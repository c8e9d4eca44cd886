/*
 * Converts reference currencies to currencies by code. Two entries that resolve to the same
 * currency collapse into one set element.
 */
package com.obdavex.profile.domain

import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.ReferenceCurrency
import io.reactivex.functions.Function

internal object ReferenceCurrencySetMapper : Function<Set<ReferenceCurrency>, Set<Currency>> {
    override fun apply(it: Set<ReferenceCurrency>): Set<Currency> {
        return it.map { Currency.fromCode(it.code) }.toSet()
    }
}
