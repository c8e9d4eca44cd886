/*
 * Contract for choosing a reference currency and for observing both the chosen one and the
 * available set.
 */
package com.obdavex.profile.domain

import com.obdavex.model.currency.Currency
import io.reactivex.Completable
import io.reactivex.Observable

interface CurrencyRepository {
    fun setCurrency(currency: Currency): Completable
    fun observeAvailableCurrencies(): Observable<Set<Currency>>
    fun observeCurrency(): Observable<Currency>
}
