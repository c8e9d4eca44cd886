/*
 * Cuts a notification stream to its first item, so a sorted query yields at most one result.
 */
package com.obdavex.storage.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.Observable

/**
 * @hidden
 */
internal object FirstItemTransformer : Function1<Observable<Notification>, Observable<Notification>> {

    override fun invoke(observable: Observable<Notification>): Observable<Notification> {
        return observable.take(1)
    }
}
