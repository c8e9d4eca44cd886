/*
 * Binds a ParcelRecord into an INSERT OR REPLACE statement used by createOrUpdate2 and
 * createOrUpdateAll. The two placeholders take the id and the data, in the order the column list
 * gives.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ParcelInsertionAdapter extends EntityInsertionAdapter<ParcelRecord> {
    final ParcelDaoImpl dao;

    ParcelInsertionAdapter(ParcelDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    // androidx.room.EntityInsertionAdapter
    @Override
    public void bind(SupportSQLiteStatement statement, ParcelRecord parcelEntity) {
        if (parcelEntity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, parcelEntity.getId());
        }
        // Null data is stored as SQL NULL, not as an empty blob, and reads back as null from
        // getBlob.
        if (parcelEntity.getData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, parcelEntity.getData());
        }
    }

    // androidx.room.SharedSQLiteStatement
    @Override
    public String createQuery() {
        // OR REPLACE drops any existing row with the same id before inserting, which is what lets
        // this adapter serve as create-or-update.
        return "INSERT OR REPLACE INTO `ParcelEntity`(`id`,`parcelData`) VALUES (?,?)";
    }
}
