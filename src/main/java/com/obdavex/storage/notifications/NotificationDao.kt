/*
 * Declares the storage contract for notifications: lookup by id, count-limited pages newer or
 * older than an optional id, each passed through an optional transformer, the lowest and highest
 * stored version as optional values, and a batch save that may throw DaoException.
 */
package com.obdavex.storage.notifications

import app.common.util.optional.Optional
import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.notifications.Notification
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

interface NotificationDao : Dao {

    fun getById(id: String): Observable<Optional<Notification>>

    fun loadNewer(afterId: String?, count: Int, converter: ObservableTransformer<Notification, Notification>?): Observable<List<Notification>>

    fun loadOlder(afterId: String?, count: Int, converter: ObservableTransformer<Notification, Notification>?): Observable<List<Notification>>

    fun getMinVersion(): Observable<Optional<Long>>

    fun getMaxVersion(): Observable<Optional<Long>>

    @Throws(DaoException::class)
    fun save(notifications: List<Notification>)

    companion object Sentinel
}
