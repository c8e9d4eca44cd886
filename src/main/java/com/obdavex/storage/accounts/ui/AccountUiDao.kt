/*
 * Storage contract for account UI entries keyed by account id: saving one may throw DaoException,
 * reads emit an Optional for one entry or a list for all.
 */
package com.obdavex.storage.accounts.ui

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.ui.AccountUi
import app.common.util.optional.Optional
import io.reactivex.Observable

interface AccountUiDao : Dao {
    @Throws(DaoException::class)
    fun save(accountUi: AccountUi)
    fun getAccount(accountId: String): Observable<Optional<AccountUi>>
    fun saveAll(list: List<AccountUi>)
    fun getAccounts(): Observable<List<AccountUi>>
}
