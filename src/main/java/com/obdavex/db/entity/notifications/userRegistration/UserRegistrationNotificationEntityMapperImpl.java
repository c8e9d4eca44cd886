/*
 * Copies only the id and email between user registration notifications and their entities, in both
 * directions.
 */
package com.obdavex.db.entity.notifications.userRegistration;

import com.obdavex.model.k.UserRegistrationNotification;

public class UserRegistrationNotificationEntityMapperImpl extends UserRegistrationNotificationEntityMapper {

    @Override
    public UserRegistrationNotificationEntity toEntity(UserRegistrationNotification model) {
        // Null in gives null out, and a non-null source always produces a new target object.
        if ( model == null ) {
            return null;
        }

        UserRegistrationNotificationEntity userRegistrationNotificationEntity = new UserRegistrationNotificationEntity();

        // Each field is assigned only when non-null, so a missing id or email leaves whatever the
        // new target starts with.
        if ( model.getId() != null ) {
            userRegistrationNotificationEntity.setId( model.getId() );
        }
        if ( model.getEmail() != null ) {
            userRegistrationNotificationEntity.setEmail( model.getEmail() );
        }

        return userRegistrationNotificationEntity;
    }

    @Override
    public UserRegistrationNotification toModel(UserRegistrationNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        UserRegistrationNotification userRegistrationNotification = new UserRegistrationNotification();

        if ( entity.getId() != null ) {
            userRegistrationNotification.setId( entity.getId() );
        }
        // Same guard on the way back: fields absent from the entity are simply not assigned on the
        // new model.
        if ( entity.getEmail() != null ) {
            userRegistrationNotification.setEmail( entity.getEmail() );
        }

        return userRegistrationNotification;
    }
}
