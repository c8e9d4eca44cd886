/*
 * Backs ParcelDaoImpl.getAllSorted. It runs the statement that carries the bound sort parameter
 * inside a transaction and copies every row into a ParcelRecord. The observable repeats the query
 * after each change to ParcelEntity, using the statement that was bound once when getAllSorted was
 * called.
 */
package com.obdavex.storage.room.parcel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ParcelsOrderedCallable implements Callable<List<ParcelRecord>> {
    final ParcelDaoImpl dao;
    final RoomSQLiteQuery statement;

    ParcelsOrderedCallable(ParcelDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // Holds the pooled query for the lifetime of this callable, because re-runs after table
        // changes need the original binding, and gives it back only when the callable is
        // collected.
        this.statement.release();
    }

    @Override
    public List<ParcelRecord> call() throws Exception {
        List<ParcelRecord> _result;
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfParcelData = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelData");
                // One record per cursor row, in the order the cursor returns them; a table with no
                // rows gives an empty list.
                _result = new ArrayList<>(_cursor.getCount());
                while (true) {
                    if (!_cursor.moveToNext()) {
                        break;
                    }
                    ParcelRecord _item = new ParcelRecord(_cursor.getString(_cursorIndexOfId), _cursor.getBlob(_cursorIndexOfParcelData));
                    _result.add(_item);
                }
                // Commit happens only after every row has been read, so a failure while reading
                // ends the transaction without marking it successful.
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
