/*
 * Backs ParcelDaoImpl.getAll. It reads ParcelEntity within a transaction and maps each row's id
 * and parcelData into a ParcelRecord. Because the query carries LIMIT 1, the list holds at most
 * one record, and it is re-read each time the observable sees the table change.
 */
package com.obdavex.storage.room.parcel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ParcelsCallable implements Callable<List<ParcelRecord>> {
    final ParcelDaoImpl dao;
    final RoomSQLiteQuery statement;

    ParcelsCallable(ParcelDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The same query object serves every emission of the observable, so it goes back to Room's
        // pool only when this callable is collected.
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
                // Sized from the cursor's row count, which is 0 or 1 under LIMIT 1, so an empty
                // table returns an empty list, never null.
                _result = new ArrayList<>(_cursor.getCount());
                while (true) {
                    if (!_cursor.moveToNext()) {
                        break;
                    }
                    ParcelRecord _item = new ParcelRecord(_cursor.getString(_cursorIndexOfId), _cursor.getBlob(_cursorIndexOfParcelData));
                    _result.add(_item);
                }
                // The list is returned only after the loop reads every row. The finally blocks
                // then close the cursor and end the transaction, even when a column lookup throws.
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
