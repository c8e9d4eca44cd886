/*
 * Shared statement that deletes every ParcelEntity row. ParcelDaoImpl.clear acquires it, runs it
 * in a transaction and releases it, so Room compiles it once and reuses it.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParcelDeleteAllQuery extends SharedSQLiteStatement {
    final ParcelDaoImpl dao;

    ParcelDeleteAllQuery(ParcelDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ParcelEntity";
    }
}
