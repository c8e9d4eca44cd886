/*
 * Storage contract for fiat accounts keyed by string id: both writes may throw DaoException, a
 * single read emits an Optional and the full read emits a list.
 */
package com.obdavex.storage.accounts.fiat

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.accounts.FiatAccount
import app.common.util.optional.Optional
import io.reactivex.Observable

interface FiatAccountDao : Dao {
    @Throws(DaoException::class)
    fun save(account: FiatAccount)
    @Throws(DaoException::class)
    fun saveAll(accounts: List<FiatAccount>)
    fun getAccount(id: String): Observable<Optional<FiatAccount>>
    fun getAccounts(): Observable<List<FiatAccount>>
}
