/*
 * Holds the compiled statement that clears every NotificationEntity row;
 * NotificationRoomDaoImpl.clear acquires it, runs it in a transaction and releases it.
 */
package com.obdavex.storage.room.notifications;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDeleteAllQuery extends SharedSQLiteStatement {

    final NotificationRoomDaoImpl dao;

    NotificationDeleteAllQuery(NotificationRoomDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NotificationEntity";
    }
}
