/*
 * Turns the rows of a prepared query into ReferenceCurrencyEntity objects for
 * ReferenceCurrencyDaoImpl.getAll, whose SQL has LIMIT 1, so each run yields a list of zero or one
 * entities. RxRoom.createObservable calls call() on subscription and again when the table changes,
 * reusing the same statement, which is released only in finalize.
 */
package com.obdavex.storage.room.referenceCurrencies;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FirstCurrencyCallable implements Callable<List<ReferenceCurrencyEntity>> {
  final ReferenceCurrencyDaoImpl dao;

  final RoomSQLiteQuery statement;

  FirstCurrencyCallable(ReferenceCurrencyDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<ReferenceCurrencyEntity> call() throws Exception {
    // All rows are read under this one transaction; endTransaction in the outer finally runs even
    // when the query throws.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.database, this.statement, false);
      try {
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // With LIMIT 1 the loop runs at most once; an empty table gives an empty list.
        final List<ReferenceCurrencyEntity> _result = new ArrayList<ReferenceCurrencyEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReferenceCurrencyEntity _item;
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpSymbol;
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item = new ReferenceCurrencyEntity(_tmpCode,_tmpSymbol,_tmpName);
          _result.add(_item);
        }
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      dao.database.endTransaction();
    }
  }
}
