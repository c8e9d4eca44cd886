/*
 * Extends the rate contract with a per-currency exchange rate stream, which ExchangeRatesUseCase
 * implements.
 */
package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable

interface ReferenceRatesUseCase: RatesUseCase{

    fun exchangeRateStream(currency: Currency): Observable<Rate>

}
