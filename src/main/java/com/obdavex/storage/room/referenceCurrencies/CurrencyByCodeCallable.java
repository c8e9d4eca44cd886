package com.obdavex.storage.room.referenceCurrencies;

import android.database.Cursor;

import androidx.room.b.a_2;
import androidx.room.b.b_2;
import androidx.room.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns the rows of the query built in getById2 into entities. The same statement object is kept
 * in this callable and reused on every run.
 */
class CurrencyByCodeCallable implements Callable<List<ReferenceCurrencyEntity>> {
  final ReferenceCurrencyDaoImpl dao;

  final w statement;

  CurrencyByCodeCallable(ReferenceCurrencyDaoImpl dao,
      w statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  protected void finalize() {
    statement.b();
  }

  @Override
  public List<ReferenceCurrencyEntity> call() throws Exception {
    dao.database.c();
    try {
      final Cursor _cursor = b_2.a(dao.database, this.statement, false);
      try {
        final int _cursorIndexOfCode = a_2.b(_cursor, "code");
        final int _cursorIndexOfSymbol = a_2.b(_cursor, "symbol");
        final int _cursorIndexOfName = a_2.b(_cursor, "name");
        // The list is presized from the cursor's row count. No rows give an empty list, never
        // null.
        final List<ReferenceCurrencyEntity> _result = new ArrayList<ReferenceCurrencyEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReferenceCurrencyEntity _item;
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpSymbol;
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          // Values are passed to the constructor exactly as read, with no null checks, in the
          // order code, symbol, name.
          _item = new ReferenceCurrencyEntity(_tmpCode,_tmpSymbol,_tmpName);
          _result.add(_item);
        }
        // This is reached only after every row was read. An exception while reading skips it.
        dao.database.n();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // This sits in the outer finally, so it runs after the cursor is closed, and also when the
      // query itself throws.
      dao.database.f();
    }
  }
}
