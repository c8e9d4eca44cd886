/*
 * Writes a bonus account through the inherited delegate and reads back the delegate's first entry,
 * so reads and writes share one inner store.
 */
package com.obdavex.storage.accounts.bonus

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.accounts.BonusAccount
import app.common.util.optional.Optional
import io.reactivex.Observable

class BonusAccountDaoImpl(
        innerDao: InnerDao<BonusAccount, String>

) : DelegatingDao<BonusAccount, String>(innerDao), BonusAccountDao {

    // A null account clears the stored one.
    @Throws(DaoException::class)
    override fun setAccount(account: BonusAccount?) {
        try {
            if (account == null) {
                delegate.clear()
            } else {
                // The one account is wrapped in a list because the delegate's write call used here
                // takes a list.
                delegate.saveAll(listOf(account))
            }
        } catch (e: StorageException) {
            // Callers see only the DaoException declared on the interface, built from the storage
            // error.
            throw DaoException(e)
        }
    }

    /**
     * Returns the delegate's stream unchanged, so which account is first when several are stored
     * depends on the delegate's order.
     */
    override fun getAccount(): Observable<Optional<BonusAccount>> = delegate.first()
}
