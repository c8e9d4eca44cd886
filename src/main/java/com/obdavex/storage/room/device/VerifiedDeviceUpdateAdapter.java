/*
 * Rewrites an existing VerifiedDeviceEntity row, located by deviceId, with all four column values
 * of the given entity.
 */
package com.obdavex.storage.room.device;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class VerifiedDeviceUpdateAdapter extends EntityDeletionOrUpdateAdapter<VerifiedDeviceEntity> {

    final VerifiedDevicesBaseDaoImpl dao;

    VerifiedDeviceUpdateAdapter(VerifiedDevicesBaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     VerifiedDeviceEntity value) {
        // Slots 1 to 4 are the SET values in column order, converted exactly as the insertion
        // adapter converts them.
        if (value.getDeviceId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getDeviceName());
        }
        final int _tmp;
        _tmp = value.isCurrent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = dao.dateConverter.toMillis(value.getDateAdded());
        if (_tmp_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp_1);
        }
        // Slot 5 repeats the entity's own deviceId for the WHERE clause, so the key is matched and
        // rewritten with the same value. A null id updates nothing.
        if (value.getDeviceId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getDeviceId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT fails and undoes the statement on a constraint violation.
        return "UPDATE OR ABORT `VerifiedDeviceEntity` SET `deviceId` = ?,`deviceName` = ?,`isCurrent` = ?,`dateAdded` = ? WHERE `deviceId` = ?";
    }
}
