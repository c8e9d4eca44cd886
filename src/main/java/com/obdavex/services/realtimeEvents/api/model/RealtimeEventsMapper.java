/*
 * Declares the MapStruct mapping from the API notification-type enum to UserTextNotificationType,
 * configured by the shared MapperConfiguration.
 */
package com.obdavex.services.realtimeEvents.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.realtimeEvents.UserTextNotificationType;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfiguration.class)
public interface RealtimeEventsMapper {

    UserTextNotificationType mapNotificationType(UserTextNotificationTypeApiModel type);
}
