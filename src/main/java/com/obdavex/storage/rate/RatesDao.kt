/*
 * Declares the rate store: observable reads of all rates, of one service type's rates, or of one
 * pair's latest rate, plus a batch save.
 */
package com.obdavex.storage.rate

import com.obdavex.db.common.SharedDao
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import app.common.util.optional.Optional
import io.reactivex.Observable

interface RatesDao : SharedDao {

    fun getRates(): Observable<List<Rate>>
    fun getRatesByServiceType(serviceType: ServiceType): Observable<List<Rate>>

    fun getLatestRate(pair: String, serviceType: ServiceType): Observable<Optional<Rate>>

    fun saveRates(rates: List<Rate>)
}
