package com.obdavex.storage.room.notifications

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.db.common.ParcelMarshaller
import com.obdavex.model.notifications.Notification
import org.mapstruct.factory.Mappers

class NotificationDaoProvider {

    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: NotificationDao2,
        mapper: NotificationEntityMapper
    ): InnerDao<Notification, String> {
        return daoFactory.createInnerDao(
            dao,
            NotificationEntity::class,
            {
                mapper.toEntity(it).apply {
                    // Set after mapping so the saved entity carries both the mapped fields and the
                    // full parcel that EntityToNotification reads back.
                    this.parcelData = ParcelMarshaller.marshall(it)
                }
            },
            EntityToNotification
        )
    }

    fun getMapper(): NotificationEntityMapper {
        return Mappers.getMapper(NotificationEntityMapper::class.java)
    }
}
