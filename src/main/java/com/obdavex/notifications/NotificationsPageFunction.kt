/*
 * Exposes the repository's paged query as a four-argument function, the shape that createSync
 * accepts as its page source.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.Single
import kotlin.jvm.functions.Function4

internal class NotificationsPageFunction(private val repository: NotificationsRepository) : Function4<Long?, Long?, Int, Int, Single<List<Notification>>> {

	override fun invoke(versionFrom: Long?, versionTo: Long?, pageSize: Int, offset: Int): Single<List<Notification>> {
		return this.fetchNotificationsPage(versionFrom, versionTo, pageSize, offset)
	}

	/**
	 * All four arguments are passed on unchanged, including a null for either version bound.
	 */
	private fun fetchNotificationsPage(versionFrom: Long?, versionTo: Long?, pageSize: Int, offset: Int): Single<List<Notification>> {
		return repository.getNotifications(versionFrom, versionTo, pageSize, offset)
	}

}
