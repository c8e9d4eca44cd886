/*
 * Turns a page response into Notification models by mapping each container, in order, through the
 * repository's mapper; an empty list gives an empty list.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.services.notifications.api.model.NotificationsResponseApiModel
import io.reactivex.functions.Function

internal class NotificationsResponseMapper(private val repository: NotificationsRepositoryImpl) : Function<NotificationsResponseApiModel, List<Notification>> {

	override fun apply(response: NotificationsResponseApiModel): List<Notification> {
		return response.notifications.map { repository.mapper.toNotification(it) }
	}

}
