/*
 * A reactive read and write contract for one stored value of type T, which is read as a stream of
 * optional values.
 */
package com.obdavex.db.common.parcel

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException

import app.common.util.optional.Optional

import io.reactivex.Observable

public interface ParcelDao<T> : Dao {

    public companion object

    public fun get(): Observable<Optional<T>>

    @Throws(DaoException::class)
    public fun put(data: T)



}
