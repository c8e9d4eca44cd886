/*
 * Storage contract for crypto accounts keyed by string id: both writes may throw DaoException, a
 * single read emits an Optional and the full read emits a list.
 */
package com.obdavex.storage.accounts.crypto

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.accounts.CryptoAccount
import app.common.util.optional.Optional
import io.reactivex.Observable

interface CryptoAccountDao : Dao {
    @Throws(DaoException::class)
    fun save(account: CryptoAccount)
    @Throws(DaoException::class)
    fun saveAll(accounts: List<CryptoAccount>)
    fun getAccount(id: String): Observable<Optional<CryptoAccount>>
    fun getAccounts(): Observable<List<CryptoAccount>>
}
