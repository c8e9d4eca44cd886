/*
 * A rate use case on the EXCHANGE feed that also follows the repository's observed currency to
 * build exchange rate streams.
 */
package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.services.ticker.TickerService
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Observable

internal class ExchangeRatesUseCase(tickerService: TickerService,
                                    private val referenceCurrencyUseCase: CurrencyRepository)
    : BaseRatesUseCase(tickerService), ReferenceRatesUseCase {

    override val serviceType: ServiceType = ServiceType.EXCHANGE

    /**
     * Each currency the repository emits starts a new rate stream from the given currency to the
     * emitted one, and switchMap drops the previous stream; retryWithDelay handles retries after
     * errors.
     */
    override fun exchangeRateStream(currency: Currency): Observable<Rate> {
        return referenceCurrencyUseCase.observeCurrency()
                .switchMap(CurrencyRateMapper(this, currency))
                .retryWithDelay()
    }

}
