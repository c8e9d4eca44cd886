/*
 * Notification storage access that has only the operations inherited from FlatRoomDao.
 */
package com.obdavex.storage.room.notifications

import com.obdavex.storage.room.FlatRoomDao

abstract class NotificationRoomDao : FlatRoomDao<NotificationEntity>
