package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.storage.notifications.NotificationDao
import kotlin.jvm.functions.Function1

/**
 * Saves a fetched page; createSync takes it as the save function.
 */
internal class NotificationSaveFunction(private val dao: NotificationDao) : Function1<List<Notification>, Unit> {

	override fun invoke(notifications: List<Notification>) {
		this.save(notifications)
	}

	private fun save(notifications: List<Notification>) {
		// The whole page goes to the DAO in one save call; an empty list is passed on unchanged.
		dao.save(notifications)
	}

}
