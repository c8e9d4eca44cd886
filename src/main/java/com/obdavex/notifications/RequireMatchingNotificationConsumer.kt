/*
 * Rejects a notification that fails the store's required filter by throwing
 * NoSuchElementException; inside an RxJava callback, that throw becomes an error signal
 * downstream.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Consumer
import java.util.NoSuchElementException

internal class RequireMatchingNotificationConsumer(private val service: NotificationsStoreImpl) : Consumer<Notification> {

	override fun accept(notification: Notification) {
		if (!service.requiredNotificationFilter.invoke(notification)) {
			throw NoSuchElementException()
		}
	}

}
