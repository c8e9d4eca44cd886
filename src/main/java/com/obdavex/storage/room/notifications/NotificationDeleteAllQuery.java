package com.obdavex.storage.room.notifications;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDeleteAllQuery extends SharedSQLiteStatement {

    final NotificationDao3 dao;

    NotificationDeleteAllQuery(NotificationDao3 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NotificationEntity";
    }
}
