package com.obdavex.storage.room.notifications;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDeleteByIdQuery extends SharedSQLiteStatement {

    final NotificationDao3 dao;

    NotificationDeleteByIdQuery(NotificationDao3 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NotificationEntity WHERE id = ?";
    }
}
