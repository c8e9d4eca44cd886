/*
 * Builds a BalanceDao over an InnerDao of Balance keyed by String, and hands the same object back
 * typed as the general Dao when only that view is needed.
 */
package com.obdavex.storage.balance

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.accounts.Balance

class BalanceDaoFactory {

    fun create(innerDao: InnerDao<Balance, String>): BalanceDao {
        return BalanceDaoImpl(innerDao)
    }

    fun toDao(dao: BalanceDao): Dao {
        return dao
    }
}
