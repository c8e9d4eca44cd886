/*
 * Implements CountryDao by forwarding to the delegate InnerDao. A StorageException from saveAll is
 * rethrown as DaoException.
 */
package com.obdavex.storage.countires

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.region.Country
import io.reactivex.Observable

class CountryDaoImpl(delegateDao: InnerDao<Country, String>) : DelegatingDao<Country, String>(delegateDao), CountryDao {
    @Throws(DaoException::class)
    override fun saveAll(countries: List<Country>) {
        try {
            delegate.saveAll(countries)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }

    /**
     * Returns the delegate's Observable of all countries unchanged, with no exception translation.
     */
    override fun getAll(): Observable<List<Country>> {
        return delegate.all()
    }
}
