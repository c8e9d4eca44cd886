/*
 * Runs the bound id lookup built by ParcelDaoImpl.getById2 and turns each row into a ParcelRecord.
 * The query runs inside a transaction on the DAO's database. The RxRoom observable calls this
 * again each time ParcelEntity changes, and every run reuses the same bound statement.
 */
package com.obdavex.storage.room.parcel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ParcelByIdCallable implements Callable<List<ParcelRecord>> {
    final ParcelDaoImpl dao;
    final RoomSQLiteQuery statement;

    ParcelByIdCallable(ParcelDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // Returns the query to Room's shared pool only when this callable is garbage collected.
        // Every re-run of call needs the statement to stay bound, so it cannot be released after
        // the first run.
        this.statement.release();
    }

    @Override
    public List<ParcelRecord> call() throws Exception {
        List<ParcelRecord> _result;
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
            try {
                // Column positions are resolved by name on each run. A missing column throws
                // IllegalArgumentException rather than reading the wrong index.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfParcelData = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelData");
                _result = new ArrayList<>(_cursor.getCount());
                while (true) {
                    if (!_cursor.moveToNext()) {
                        break;
                    }
                    ParcelRecord _item = new ParcelRecord(_cursor.getString(_cursorIndexOfId), _cursor.getBlob(_cursorIndexOfParcelData));
                    _result.add(_item);
                }
                // Marks the read transaction as successful only after the whole cursor is read.
                // The cursor is closed first, then endTransaction commits the transaction.
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
