/*
 * Implements CardDao on top of the delegate InnerDao from DelegatingDao. Writes call the delegate
 * inside try/catch and rethrow a StorageException as DaoException. Reads return the delegate's
 * Observables without any wrapping.
 */
package com.obdavex.storage.card

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.accounts.Card
import app.common.util.optional.Optional
import io.reactivex.Observable

class CardDaoImpl(delegateDao: InnerDao<Card, String>) : DelegatingDao<Card, String>(delegateDao), CardDao {

    @Throws(DaoException::class)
    override fun save(card: Card) {
        try {
            delegate.save(card)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }

    /**
     * The delegate's Observable is returned as is, so the StorageException-to-DaoException step
     * used by the writes does not apply here.
     */
    override fun getCard(id: String): Observable<Optional<Card>> {
        return delegate.findById(id)
    }

    override fun getCards(): Observable<List<Card>> {
        return delegate.all()
    }

    @Throws(DaoException::class)
    override fun saveAll(cards: List<Card>) {
        try {
            // The whole list goes to the delegate in one saveAll call; a StorageException from
            // that call surfaces as one DaoException.
            delegate.saveAll(cards)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }
}
