package com.obdavex.notifications

import app.common.util.optional.b_2
import com.obdavex.model.notifications.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Adapts a possibly empty lookup result into a stream that falls back to a fetch by id.
 */
internal class NotificationByIdFallback(private val service: NotificationsStoreImpl, private val notificationId: String) : Function<b_2<Notification>, Observable<Notification>> {

	override fun apply(optional: b_2<Notification>): Observable<Notification> {
		// When optional.c() is true, optional.b() is emitted as is and nothing is fetched.
		return if (optional.c()) {
			Observable.just(optional.b())
		} else {
			service.dataSource.getNotificationById(notificationId).toObservable()
		}
	}

}
