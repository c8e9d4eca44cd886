/*
 * Implements ExternalCardDao by forwarding to the delegate InnerDao. saveAll and deleteCard catch
 * StorageException and rethrow it as DaoException. getAll returns the delegate's Observable
 * directly.
 */
package com.obdavex.storage.externalCard

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.Observable

class ExternalCardDaoImpl(delegateDao: InnerDao<ExternalCard, String>) : DelegatingDao<ExternalCard, String>(delegateDao), ExternalCardDao {
    @Throws(DaoException::class)
    override fun saveAll(newData: List<ExternalCard>) {
        try {
            delegate.saveAll(newData)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }


    @Throws(DaoException::class)
    override fun deleteCard(cardId: String) {
        try {
            // The card is removed through the delegate's deleteById, with cardId used as the
            // InnerDao's String key.
            delegate.deleteById(cardId)
        } catch (e: StorageException) {
            throw DaoException(e)
        }
    }

    /**
     * The delegate's Observable of every stored card is passed through unchanged.
     */
    override fun getAll(): Observable<List<ExternalCard>> {
        return delegate.all()
    }
}
