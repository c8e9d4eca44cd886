/*
 * Resolves one notification: a value already held in the Optional is emitted directly, and
 * otherwise the data source is queried with the id captured at construction.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import com.obdavex.model.notifications.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class NotificationByIdFallback(private val service: NotificationsStoreImpl, private val notificationId: String) : Function<Optional<Notification>, Observable<Notification>> {

	override fun apply(optional: Optional<Notification>): Observable<Notification> {
		// When optional.isPresent is true, optional.get() is emitted as is and nothing is fetched.
		return if (optional.isPresent) {
			Observable.just(optional.get())
		} else {
			// The Single is converted so that both branches return the same Observable type.
			service.notificationsDataSource.getNotificationById(notificationId).toObservable()
		}
	}

}
