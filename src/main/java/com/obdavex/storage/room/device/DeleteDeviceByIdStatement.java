/*
 * Shared statement that deletes the VerifiedDeviceEntity row whose deviceId equals its one
 * argument, which deleteByDeviceId binds before each run.
 */
package com.obdavex.storage.room.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteDeviceByIdStatement extends SharedSQLiteStatement {

    final VerifiedDevicesBaseDaoImpl dao;

    DeleteDeviceByIdStatement(VerifiedDevicesBaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM VerifiedDeviceEntity WHERE deviceId =?";
        return query;
    }
}
