/*
 * Wraps an inner rate store in RatesDaoImpl and hands the result back as a plain Dao.
 */
package com.obdavex.storage.rate

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.ticker.Rate

class RatesDaoFactory {

    fun createRatesDao(delegateDao: InnerDao<Rate, String>): RatesDao =
            RatesDaoImpl(delegateDao)

    fun toDao(dao: RatesDao): Dao = dao
}
