package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.services.notifications.api.model.NotificationsResponseApiModel
import io.reactivex.functions.Function

internal class NotificationsResponseMapper(private val repository: NotificationsRepositoryImpl) : Function<NotificationsResponseApiModel, List<Notification>> {

	override fun apply(response: NotificationsResponseApiModel): List<Notification> {
		// Preserves the response order; an empty list maps to an empty list. A notification the deserializer couldn't
		// read comes as an empty container, with no notification to map: it is left out, not the whole page.
		return response.notifications.filter { it.notification != null }.map { repository.mapper.toNotification(it) }
	}

}
