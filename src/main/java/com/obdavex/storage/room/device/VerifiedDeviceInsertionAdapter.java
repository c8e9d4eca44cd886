/*
 * Binds a VerifiedDeviceEntity into an INSERT OR REPLACE, so saving a device whose key already
 * exists overwrites that row.
 */
package com.obdavex.storage.room.device;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class VerifiedDeviceInsertionAdapter extends EntityInsertionAdapter<VerifiedDeviceEntity> {

    final VerifiedDevicesBaseDaoImpl dao;

    VerifiedDeviceInsertionAdapter(VerifiedDevicesBaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     VerifiedDeviceEntity value) {
        // Slots follow the column list: deviceId, deviceName, isCurrent, dateAdded.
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
        // Stored as 1 or 0; the query callables read any non-zero value back as true.
        _tmp = value.isCurrent() ? 1 : 0;
        statement.bindLong(3, _tmp);

        final Long _tmp_1;
        // The DAO's shared converter turns the DateTime into a Long. When it yields null, the
        // column is stored as NULL rather than 0.
        _tmp_1 = this.dao.dateConverter.toMillis(value.getDateAdded());
        if (_tmp_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp_1);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `VerifiedDeviceEntity`(`deviceId`,`deviceName`,`isCurrent`,`dateAdded`) VALUES (?,?,?,?)";
    }
}
