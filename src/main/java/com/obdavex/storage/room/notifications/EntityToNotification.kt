/*
 * Rebuilds a Notification from a stored row by reading only its parcel bytes; the other columns
 * are not used.
 */
package com.obdavex.storage.room.notifications

import com.obdavex.db.common.ParcelMarshaller
import com.obdavex.model.notifications.Notification

object EntityToNotification : (NotificationEntity) -> Notification {
    override fun invoke(entity: NotificationEntity): Notification {
        // Both `!!` assertions throw if the class loader or parcelData is null.
        return ParcelMarshaller.unmarshallParcelable<Notification>(
            /* classLoader */ Notification::class.java.classLoader!!,
            /* buffer */ entity.parcelData!!
        )
    }
}
