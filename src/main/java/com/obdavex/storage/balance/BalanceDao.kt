/*
 * Declares the storage contract for Balance values: a Dao whose only added operation is save,
 * which reports failure as DaoException.
 */
package com.obdavex.storage.balance

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.accounts.Balance

interface BalanceDao : Dao {

    @Throws(DaoException::class)
    fun save(balance: Balance)
}
