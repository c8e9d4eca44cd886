/*
 * Shared base for the rate use cases. Every stream goes through rateStream, which normalizes both
 * currencies with normalizeCurrencyIfStableCoin and queries the ticker service for the subclass's
 * serviceType. sellStream and buyStream then turn each emitted Rate into an amount, and refresh
 * hands off to the ticker service's sync.
 */
package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import com.obdavex.services.ticker.TickerService
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.BigDecimal

internal abstract class BaseRatesUseCase(
        private val tickerService: TickerService): RatesUseCase {

    /**
     * Selling prices the amount at the bid, so each Rate becomes amount × bid; for example, 2 ×
     * bid 100 gives 200.
     */
    override fun sellStream(amount: BigDecimal, firstCurrency: Currency, secondCurrency: Currency, inverse: Boolean): Observable<BigDecimal> {
        return rateStream(firstCurrency, secondCurrency, false, inverse)
                .map(BidAmountMapper(amount))
    }

    /**
     * Buying prices the amount at the ask instead, through AskAmountMapper.
     */
    override fun buyStream(amount: BigDecimal, whatCurrency: Currency, forCurrency: Currency, inverse: Boolean): Observable<BigDecimal> {
        return rateStream(whatCurrency, forCurrency, false, inverse)
                .map(AskAmountMapper(amount))
    }

    override fun refresh(): Completable {
        return tickerService.sync()
    }

    /**
     * Each subclass fixes this value, which selects the ticker feed that rateStream queries.
     */
    abstract val serviceType: ServiceType

    override fun rateStream(leftCurrency: Currency, rightCurrency: Currency, reversed: Boolean, cached: Boolean): Observable<Rate> =
            tickerService.rateStream(
                    leftCurrency.normalizeCurrencyIfStableCoin(),
                    rightCurrency.normalizeCurrencyIfStableCoin(),
                    serviceType,
                    reversed,
                    cached
            )

}
