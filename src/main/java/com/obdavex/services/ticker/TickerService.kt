/*
 * Contract for ticker access: single-pair and full-set rate streams, a forced sync and its
 * cancellation, plus the one-shot fetch from RatesSource and reset from Resettable.
 */
package com.obdavex.services.ticker

import com.obdavex.di.cache.Event
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface TickerService : RatesSource, Resettable {
    /**
     * With the defaults, DefaultTickerService inverts a rate stored under the direct pair and
     * builds no cross rate.
     */
    fun rateStream(
            leftCurrency: Currency,
            rightCurrency: Currency,
            serviceType: ServiceType,
            reverse: Boolean = false,
            buildCross: Boolean = false): Observable<Rate>

    fun ratesStream(type: ServiceType = ServiceType.ALL): Observable<Set<Rate>>

    /**
     * Synchronize from remote
     */
    fun sync(): Completable

    /**
     * cancel current sync task
     */
    fun cancelSync()

    /**
     * Event type the freshener receives as its completion event.
     */
    class EmptyTickerAdapter : Event
}
