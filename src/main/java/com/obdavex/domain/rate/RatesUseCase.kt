/*
 * Contract for streaming rates between two currencies, streaming amounts priced from those rates,
 * and refreshing the underlying data.
 */
package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.BigDecimal

interface RatesUseCase {

    /**
     * Both flags default to false, so two-argument callers get the plain stream.
     */
    fun rateStream(firstCurrency: Currency, secondCurrency: Currency, inverse: Boolean = false, cached: Boolean = false): Observable<Rate>

    fun sellStream(amount: BigDecimal, firstCurrency: Currency, secondCurrency: Currency, inverse: Boolean = false): Observable<BigDecimal>

    fun buyStream(amount: BigDecimal, whatCurrency: Currency, forCurrency: Currency, inverse: Boolean = false): Observable<BigDecimal>
    fun refresh(): Completable

}
