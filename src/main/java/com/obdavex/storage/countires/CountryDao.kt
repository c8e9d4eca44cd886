/*
 * Defines country storage as a SharedDao. It saves a whole list of countries and exposes the full
 * stored list as an Observable.
 */
package com.obdavex.storage.countires

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.SharedDao
import com.obdavex.model.region.Country
import io.reactivex.Observable

interface CountryDao : SharedDao {

    @Throws(DaoException::class)
    fun saveAll(countries: List<Country>)

    fun getAll(): Observable<List<Country>>

}
