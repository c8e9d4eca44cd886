/*
 * Shared, argument-free statement that deletes every VerifiedDeviceEntity row;
 * VerifiedDevicesBaseDaoImpl.clear acquires it, runs it and releases it.
 */
package com.obdavex.storage.room.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllDevicesStatement extends SharedSQLiteStatement {

    final VerifiedDevicesBaseDaoImpl dao;

    DeleteAllDevicesStatement(VerifiedDevicesBaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM VerifiedDeviceEntity";
        return query;
    }
}
