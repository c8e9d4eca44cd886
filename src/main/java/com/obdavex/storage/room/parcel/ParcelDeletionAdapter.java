/*
 * Binds a record's id into a delete-by-id statement for ParcelDaoImpl.remove and deleteAll2. The
 * parcelData column is never read.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ParcelDeletionAdapter extends EntityDeletionOrUpdateAdapter<ParcelRecord> {
    final ParcelDaoImpl dao;

    ParcelDeletionAdapter(ParcelDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ParcelRecord parcelEntity) {
        // A null id binds NULL, which matches no row, so such a delete affects nothing.
        if (parcelEntity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, parcelEntity.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ParcelEntity` WHERE `id` = ?";
    }
}
