/*
 * Storage contract for one bonus account: setAccount takes a nullable account and may throw
 * DaoException, and getAccount emits the stored account wrapped in Optional.
 */
package com.obdavex.storage.accounts.bonus

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.accounts.BonusAccount
import app.common.util.optional.Optional
import io.reactivex.Observable

interface BonusAccountDao : Dao {
    @Throws(DaoException::class)
    fun setAccount(account: BonusAccount?)
    fun getAccount(): Observable<Optional<BonusAccount>>
}
