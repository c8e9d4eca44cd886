/*
 * Binds a record into an UPDATE that rewrites both columns of the row whose id matches. Positions
 * 1 and 2 hold the new values, and position 3 is the WHERE key.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ParcelUpdateAdapter extends EntityDeletionOrUpdateAdapter<ParcelRecord> {
    final ParcelDaoImpl dao;

    ParcelUpdateAdapter(ParcelDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ParcelRecord parcelEntity) {
        if (parcelEntity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, parcelEntity.getId());
        }
        if (parcelEntity.getData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, parcelEntity.getData());
        }
        // The id is bound a second time as the lookup key, so the row keeps its id. For example, a
        // record with id "a" runs SET id='a', parcelData=? WHERE id='a'.
        if (parcelEntity.getId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, parcelEntity.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes, and an
        // id with no row updates nothing.
        return "UPDATE OR ABORT `ParcelEntity` SET `id` = ?,`parcelData` = ? WHERE `id` = ?";
    }
}
