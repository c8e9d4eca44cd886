/*
 * Shared statement whose one placeholder is the id to delete. ParcelDaoImpl.deleteById binds it,
 * runs it in a transaction and releases it in finally.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParcelDeleteByIdQuery extends SharedSQLiteStatement {
    final ParcelDaoImpl dao;

    ParcelDeleteByIdQuery(ParcelDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ParcelEntity WHERE id =?";
    }
}
