/*
 * Maps the rows of a prepared VerifiedDeviceEntity query to entities.
 * VerifiedDevicesBaseDaoImpl.getAll hands it a LIMIT 1 query, so a run yields at most one element.
 * The observable built from it calls it again whenever the table changes. Each run reads inside a
 * transaction that is marked successful only after every row is mapped.
 */
package com.obdavex.storage.room.device;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

class FirstDeviceQuery implements Callable<List<VerifiedDeviceEntity>> {

    final VerifiedDevicesBaseDaoImpl dao;
    final RoomSQLiteQuery statement;

    FirstDeviceQuery(VerifiedDevicesBaseDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Hands the pooled query back once the callable itself is collected, since the same statement
     * is reused across repeated calls.
     */
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public List<VerifiedDeviceEntity> call() throws Exception {
        dao.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.dao.database, statement, false);
            try {
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
                final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                // Pre-sized from getCount to the exact number of rows.
                final List<VerifiedDeviceEntity> _result = new ArrayList<VerifiedDeviceEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final VerifiedDeviceEntity _item;
                    final String _tmpDeviceId;
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                    final String _tmpDeviceName;
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                    final boolean _tmpIsCurrent;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
                    // isCurrent is stored as an integer; non-zero means true.
                    _tmpIsCurrent = _tmp != 0;
                    final Long _tmp_1;
                    // isNull is checked first because getLong would read a NULL column as 0. A
                    // null Long goes to the converter instead.
                    if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
                    }
                    final DateTime _tmpDateAdded;
                    _tmpDateAdded = this.dao.dateConverter.toDateTime(_tmp_1);
                    _item = new VerifiedDeviceEntity(_tmpDeviceId,_tmpDeviceName,_tmpIsCurrent,_tmpDateAdded);
                    _result.add(_item);
                }
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed before endTransaction runs, whether the loop finished or
                // threw.
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }
}
