/*
 * Deletes the VerifiedDeviceEntity row whose deviceId matches the given entity; the entity's other
 * fields are ignored.
 */
package com.obdavex.storage.room.device;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class VerifiedDeviceDeletionAdapter extends EntityDeletionOrUpdateAdapter<VerifiedDeviceEntity> {

    final VerifiedDevicesBaseDaoImpl dao;

    VerifiedDeviceDeletionAdapter(VerifiedDevicesBaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     VerifiedDeviceEntity value) {
        // A null deviceId binds SQL NULL, which the = comparison never matches, so nothing is
        // deleted.
        if (value.getDeviceId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getDeviceId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `VerifiedDeviceEntity` WHERE `deviceId` = ?";
    }
}
