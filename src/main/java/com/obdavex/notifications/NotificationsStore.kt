/*
 * Contract for a notification store that reads notifications as reactive streams and starts or
 * cancels a sync. Streams come either for one id or as lists starting from an optional id in a
 * given direction, each with an optional per-item transformer. It also exposes the ordering its
 * lists follow and extends Resettable.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

interface NotificationsStore : Resettable {

    fun observeNotification(id: String): Observable<Notification>

    fun observeNotifications(
        id: String?,
        direction: Int,
        modifiers: ObservableTransformer<Notification, Notification>?
    ): Observable<List<Notification>>

    fun observeNotificationsPaged(
        id: String?,
        direction: Int,
        modifiers: ObservableTransformer<Notification, Notification>?
    ): Observable<List<Notification>>

    fun sync(): Completable

    fun cancelSync()

    val comparator: Comparator<Notification>
}
