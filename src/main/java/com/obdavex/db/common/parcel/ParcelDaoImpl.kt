/*
 * Binds a ParcelDao to one fixed string id on top of an inner DAO: reads look that id up, and
 * writes save through the delegate.
 */
package com.obdavex.db.common.parcel

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException

import app.common.util.optional.Optional

import io.reactivex.Observable

internal class ParcelDaoImpl<T : Any>(
        private val id: String,
        innerDao: InnerDao<T, String>

) : DelegatingDao<T, String>(innerDao), ParcelDao<T> {

    override fun get(): Observable<Optional<T>> {
        return delegate.findById(id)
    }

    @Throws(DaoException::class)
    override fun put(data: T) {
        try {
            delegate.save(data)
        } catch (e: StorageException) {
            // Storage failures are rewrapped so callers only see the DaoException that put
            // declares.
            throw DaoException(e)
        }

    }
}
