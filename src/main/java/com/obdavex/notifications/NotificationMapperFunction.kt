/*
 * Wraps NotificationsMapper.toNotification as a Kotlin function, so FunctionMapper can adapt it
 * for RxJava map when one API container becomes a Notification.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.services.notifications.api.model.NotificationContainerApiModel
import com.obdavex.services.notifications.api.model.NotificationsMapper
import kotlin.jvm.functions.Function1

internal class NotificationMapperFunction(private val mapper: NotificationsMapper) : Function1<NotificationContainerApiModel, Notification> {
	override fun invoke(apiModel: NotificationContainerApiModel): Notification {
		return mapper.toNotification(apiModel)
	}
}
