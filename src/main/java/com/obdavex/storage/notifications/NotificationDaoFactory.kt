/*
 * Builds NotificationDaoImpl over a given InnerDao and returns a NotificationDao as its base Dao
 * type without wrapping it.
 */
package com.obdavex.storage.notifications

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.notifications.Notification

class NotificationDaoFactory {

    fun createNotificationDao(dao: InnerDao<Notification, String>): NotificationDao {
        return NotificationDaoImpl(dao)
    }

    fun asDao(dao: NotificationDao): Dao {
        return dao
    }
}
