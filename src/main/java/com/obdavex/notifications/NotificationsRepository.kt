/*
 * The contract for loading one notification by id, or a page bounded by optional versions.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.Single

interface NotificationsRepository {

	fun getNotificationById(id: String): Single<Notification>
	fun getNotifications(versionFrom: Long?, versionTo: Long?, pageSize: Int, offset: Int): Single<List<Notification>>

}
