/*
 * Implements BalanceDao by passing each save to the delegate InnerDao inherited from
 * DelegatingDao, and turning any StorageException it throws into a DaoException.
 */
package com.obdavex.storage.balance

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.accounts.Balance

class BalanceDaoImpl(delegateDao: InnerDao<Balance, String>) : DelegatingDao<Balance, String>(delegateDao), BalanceDao {

    @Throws(DaoException::class)
    override fun save(balance: Balance) {
        try {
            delegate.save(balance)
        } catch (e: StorageException) {
            // Callers handle only the DaoException declared by @Throws; the StorageException is
            // passed to its constructor.
            throw DaoException(e)
        }

    }
}
