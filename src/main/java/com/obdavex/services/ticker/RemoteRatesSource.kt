/*
 * Fetches rates from the ticker API, maps the rates in the response into Rate models with
 * TickerMapper, and subscribes on the given scheduler, so the request does not run on the caller's
 * thread.
 */
package com.obdavex.services.ticker

import com.obdavex.model.ticker.Rate
import com.obdavex.services.ticker.api.TickerApi
import com.obdavex.services.ticker.api.model.TickerMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class RemoteRatesSource(
        private val api: TickerApi,
        private val scheduler: Scheduler,
        private val tickerMapper: TickerMapper) : RatesSource {

    override fun getRates(): Single<List<Rate>> {
        return api.rates
                .map { tickerMapper.mapRates(it.rates) }
                .subscribeOn(scheduler)
    }
}
