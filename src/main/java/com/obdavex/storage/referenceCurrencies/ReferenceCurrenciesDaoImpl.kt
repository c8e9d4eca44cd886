/*
 * Passes reference currency saves and reads to the delegate store. Storage failures become
 * DaoException, and listed results become sets.
 */
package com.obdavex.storage.referenceCurrencies

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.profile.ReferenceCurrency
import io.reactivex.Observable

internal class ReferenceCurrenciesDaoImpl(
    delegateDao: InnerDao<ReferenceCurrency, String>
) : DelegatingDao<ReferenceCurrency, String>(delegateDao), ReferenceCurrenciesDao {

    override fun saveAll(items: Set<ReferenceCurrency>) {
        try {
            delegate.saveAll(items)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }

    override fun getAll(): Observable<Set<ReferenceCurrency>> =
        delegate.all().map(ReferenceCurrencyListToSet)
}
