/*
 * Fetches notifications from the API and converts them to Notification models, either one by id or
 * one page at a time.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.services.notifications.api.NotificationsApi
import com.obdavex.services.notifications.api.model.NotificationsMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class NotificationsRepositoryImpl(
	private val api: NotificationsApi,
	internal val mapper: NotificationsMapper,
	private val scheduler: Scheduler
) : NotificationsRepository {

	override fun getNotificationById(id: String): Single<Notification> {
		// The container is converted through FunctionMapper and NotificationMapperFunction, and
		// subscribeOn moves the request onto the injected scheduler.
		return api.getNotificationById(id)
			.map(FunctionMapper(NotificationMapperFunction(mapper)))
			.subscribeOn(scheduler)
	}

	override fun getNotifications(versionFrom: Long?, versionTo: Long?, pageSize: Int, offset: Int): Single<List<Notification>> {
		// The page is converted by NotificationsResponseMapper, which reads this class's internal
		// mapper field; the request also runs on the scheduler.
		return api.getNotifications(versionFrom, versionTo, pageSize, offset)
			.map(NotificationsResponseMapper(this))
			.subscribeOn(scheduler)
	}
}
