/*
 * Defines storage for ExternalCard values. It saves a list, deletes one card by its String id and
 * reads all stored cards as an Observable.
 */
package com.obdavex.storage.externalCard

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.Observable

interface ExternalCardDao : Dao {

    @Throws(DaoException::class)
    fun saveAll(newData: List<ExternalCard>)

    @Throws(DaoException::class)
    fun deleteCard(cardId: String)

    fun getAll(): Observable<List<ExternalCard>>
}
