/*
 * Implements RatesDao directly on the delegate store. Each rate is keyed by makeKey, so a pair and
 * a service type find one entry.
 */
package com.obdavex.storage.rate

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import app.common.util.optional.Optional
import io.reactivex.Observable

internal class RatesDaoImpl(
    delegateDao: InnerDao<Rate, String>
) : DelegatingDao<Rate, String>(delegateDao), RatesDao {

    override fun getRates(): Observable<List<Rate>> = delegate.all()

    override fun getRatesByServiceType(serviceType: ServiceType): Observable<List<Rate>> =
        delegate.all { it.filter { rate -> rate.serviceType === serviceType } }

    override fun getLatestRate(pair: String, serviceType: ServiceType): Observable<Optional<Rate>> =
            delegate.findById(makeKey(pair, serviceType))

    override fun saveRates(rates: List<Rate>) {
        try {
            delegate.saveAll(rates)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }
}
