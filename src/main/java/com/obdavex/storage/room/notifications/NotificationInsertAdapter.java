/*
 * Turns a NotificationEntity into the five bound parameters of an INSERT OR REPLACE, so a row that
 * conflicts on a key is replaced rather than failing the insert. Dates become Long values through
 * the DAO's toMillis converter, and NotificationListCallable reads the same columns back.
 */
package com.obdavex.storage.room.notifications;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a NotificationEntity with INSERT OR REPLACE; timestamp goes to the version column.
 */
class NotificationInsertAdapter extends EntityInsertionAdapter<NotificationEntity> {

    final NotificationRoomDaoImpl dao;

    NotificationInsertAdapter(NotificationRoomDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`createdAt`,`updatedAt`,`version`,`parcelData`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        // A null result from the converter binds NULL, so a missing date is stored as NULL rather
        // than as 0.
        final Long createdAt = dao.dateTimeConverter.toMillis(value.getCreatedAt());
        if (createdAt == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, createdAt);
        }
        final Long updatedAt = dao.dateTimeConverter.toMillis(value.getUpdatedAt());
        if (updatedAt == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, updatedAt);
        }
        // The entity's timestamp goes into the version column as a plain long, with no converter.
        statement.bindLong(4, value.getTimestamp());
        if (value.getParcelData() == null) {
            statement.bindNull(5);
        } else {
            // parcelData is stored as raw bytes in a BLOB column.
            statement.bindBlob(5, value.getParcelData());
        }
    }
}
