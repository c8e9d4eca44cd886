package com.obdavex.storage.room.notifications;

import com.obdavex.model.notifications.Notification;

/**
 * Maps a notification to the row that stores it. The notification's version fills timestamp, the
 * field NotificationInsertAdapter writes to the version column; parcelData is left to the DAO
 * provider.
 */
public class NotificationEntityMapperImpl extends NotificationEntityMapper {

    @Override
    public NotificationEntity toEntity( Notification notification ) {
        if ( notification == null ) {
            return null;
        }

        NotificationEntity notificationEntity = new NotificationEntity();

        notificationEntity.setId( notification.getId() );
        notificationEntity.setCreatedAt( notification.getCreatedAt() );
        if ( notification.getUpdatedAt() != null ) {
            notificationEntity.setUpdatedAt( notification.getUpdatedAt() );
        }
        notificationEntity.setTimestamp( notification.getVersion() );

        return notificationEntity;
    }
}
