/*
 * Executes a Room query and turns every row into a NotificationEntity, reading the version column
 * back into the constructor's fourth argument. NotificationRoomDaoImpl gives each observable its
 * own instance, and Room calls call() again after every table change. Because of those re-runs,
 * the held query stays bound across calls and is released only when this object is finalized.
 */
package com.obdavex.storage.room.notifications;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the held query and reads each row back into a NotificationEntity.
 */
class NotificationListCallable implements Callable<List<NotificationEntity>> {

    final NotificationRoomDaoImpl dao;
    final RoomSQLiteQuery statement;

    NotificationListCallable(NotificationRoomDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<NotificationEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong one.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int parcelDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parcelData");
            // getCount presizes the list to the number of rows in the result.
            final List<NotificationEntity> result = new ArrayList<NotificationEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked before getLong because getLong does not return null for a NULL
                // cell; the check passes null to toDateTime instead.
                result.add(new NotificationEntity(
                        cursor.getString(idIndex),
                        dao.dateTimeConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex)),
                        dao.dateTimeConverter.toDateTime(cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex)),
                        cursor.getLong(versionIndex),
                        cursor.getBlob(parcelDataIndex)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the query to Room's pool; after this the statement must not be run again.
        statement.release();
    }
}
