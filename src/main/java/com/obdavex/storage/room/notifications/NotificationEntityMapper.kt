/*
 * Declares a MapStruct conversion from Notification to its stored row; MapStruct generates the
 * implementation.
 */
package com.obdavex.storage.room.notifications

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.notifications.Notification
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(config = MapperConfiguration::class)
abstract class NotificationEntityMapper {

    /**
     * parcelData is left unset here because the DAO provider fills it with the serialized parcel
     * after mapping.
     */
    @Mappings(Mapping(target = "parcelData", ignore = true))
    abstract fun toEntity(notification: Notification): NotificationEntity
}
