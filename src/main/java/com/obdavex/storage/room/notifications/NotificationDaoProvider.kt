package com.obdavex.storage.room.notifications

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import android.os.Parcel
import com.obdavex.model.notifications.Notification
import org.mapstruct.factory.Mappers

class NotificationDaoProvider {

    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: NotificationRoomDao,
        mapper: NotificationEntityMapper
    ): InnerDao<Notification, String> {
        return daoFactory.createInnerDao(
            dao,
            NotificationEntity::class,
            {
                mapper.toEntity(it).apply {
                    // Set after mapping so the saved entity carries both the mapped fields and the
                    // full parcel, with its class name, that EntityToNotification reads back.
                    this.parcelData = Parcel.obtain().run { writeParcelable(it, 0); marshall().also { recycle() } }
                }
            },
            EntityToNotification
        )
    }

    fun getMapper(): NotificationEntityMapper {
        return Mappers.getMapper(NotificationEntityMapper::class.java)
    }
}
