/*
 * Defines card storage as a Dao. Reads are Observables of a single card by id, as an Optional, or
 * of the whole list. Writes save one card or a list and report failure as DaoException.
 */
package com.obdavex.storage.card

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.accounts.Card
import app.common.util.optional.Optional
import io.reactivex.Observable

interface CardDao : Dao {

    fun getCard(id: String): Observable<Optional<Card>>

    fun getCards(): Observable<List<Card>>

    @Throws(DaoException::class)
    fun save(card: Card)

    @Throws(DaoException::class)
    fun saveAll(cards: List<Card>)
}
