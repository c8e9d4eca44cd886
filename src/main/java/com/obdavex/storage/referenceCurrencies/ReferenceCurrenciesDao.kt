/*
 * Declares a store that saves and reads reference currencies as sets.
 */
package com.obdavex.storage.referenceCurrencies

import com.obdavex.db.common.Dao
import com.obdavex.model.profile.ReferenceCurrency
import io.reactivex.Observable

interface ReferenceCurrenciesDao : Dao {
    fun saveAll(items: Set<ReferenceCurrency>)
    fun getAll(): Observable<Set<ReferenceCurrency>>
}
