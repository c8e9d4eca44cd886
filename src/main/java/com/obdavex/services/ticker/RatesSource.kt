/*
 * Source of the current list of rates, delivered as one asynchronous result.
 */
package com.obdavex.services.ticker

import com.obdavex.model.ticker.Rate
import io.reactivex.Single

interface RatesSource {
    fun getRates(): Single<List<Rate>>
}
