/*
 * Deletes one or more NotificationEntity rows by id for NotificationRoomDaoImpl; Room calls bind
 * once for each entity before it runs the statement from createQuery.
 */
package com.obdavex.storage.room.notifications;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes a NotificationEntity by its id.
 */
class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationEntity> {

    final NotificationRoomDaoImpl dao;

    NotificationDeleteAdapter(NotificationRoomDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
        // A null id binds NULL, which `=` never matches, so that entity deletes no row.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
    }
}
