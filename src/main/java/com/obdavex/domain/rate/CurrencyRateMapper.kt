/*
 * Maps each emitted currency to the owner's rate stream from the fixed currency to that currency,
 * with both flags left false; exchangeRateStream uses it in switchMap.
 */
package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CurrencyRateMapper(val owner: ExchangeRatesUseCase,
                                  val currency: Currency)
    : Function<Currency, Observable<Rate>> {

    override fun apply(it: Currency): Observable<Rate> {
        return owner.rateStream(currency, it)
    }
}
