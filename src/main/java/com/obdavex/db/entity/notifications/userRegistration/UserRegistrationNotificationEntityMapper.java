/*
 * Declares the two-way mapping between user registration notifications in the model and their
 * database entity. The implementing subclass does the actual copying.
 */
package com.obdavex.db.entity.notifications.userRegistration;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.k.UserRegistrationNotification;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfig.class)
public abstract class UserRegistrationNotificationEntityMapper {

    public abstract UserRegistrationNotificationEntity toEntity(UserRegistrationNotification model);

    /**
     * Lists model properties such as createdAt, updatedAt, details, version and status that are
     * left unset when reading from the entity.
     */
    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true)
    })
    public abstract UserRegistrationNotification toModel(UserRegistrationNotificationEntity entity);
}
