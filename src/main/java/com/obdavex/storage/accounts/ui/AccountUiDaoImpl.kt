/*
 * Adapts an inner store to the account UI contract: writes go to the delegate with
 * StorageException rethrown as DaoException, while reads hand back the delegate's streams.
 */
package com.obdavex.storage.accounts.ui

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.ui.AccountUi
import app.common.util.optional.Optional
import io.reactivex.Observable

class AccountUiDaoImpl(innerDao: InnerDao<AccountUi, String>) :
        DelegatingDao<AccountUi, String>(innerDao), AccountUiDao {

    @Throws(DaoException::class)
    override fun save(accountUi: AccountUi) {
        try {
            delegate.save(accountUi)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }

    /**
     * The id is passed straight to the delegate, with no check for a blank or unknown id.
     */
    override fun getAccount(accountId: String): Observable<Optional<AccountUi>> =
            delegate.findById(accountId)

    /**
     * The list goes to the delegate in one call, and a storage failure surfaces as DaoException.
     */
    @Throws(DaoException::class)
    override fun saveAll(list: List<AccountUi>) {
        try {
            delegate.saveAll(list)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }

    /**
     * The return type is inferred from the delegate, so it must stay compatible with the
     * interface's Observable of List.
     */
    override fun getAccounts() = delegate.all()
}
