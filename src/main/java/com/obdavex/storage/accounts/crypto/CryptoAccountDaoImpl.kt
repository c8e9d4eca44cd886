/*
 * Adapts an inner store to the crypto account contract: each write goes to the delegate and a
 * StorageException is rethrown as DaoException, while reads return the delegate's streams
 * unchanged.
 */
package com.obdavex.storage.accounts.crypto

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.accounts.CryptoAccount

class CryptoAccountDaoImpl(innerDao: InnerDao<CryptoAccount, String>) :
        DelegatingDao<CryptoAccount, String>(innerDao), CryptoAccountDao {

    @Throws(DaoException::class)
    override fun save(account: CryptoAccount) {
        try {
            delegate.save(account)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }

    /**
     * The return type is inferred from the delegate, so it must stay compatible with the
     * interface's Observable of Optional.
     */
    override fun getAccount(id: String) = delegate.findById(id)

    override fun getAccounts() = delegate.all()

    /**
     * Same wrapping as save, with the whole list passed in one delegate call.
     */
    @Throws(DaoException::class)
    override fun saveAll(accounts: List<CryptoAccount>) {
        try {
            delegate.saveAll(accounts)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }
}
