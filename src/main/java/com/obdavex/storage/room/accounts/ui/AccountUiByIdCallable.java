package com.obdavex.storage.room.accounts.ui;

import android.database.Cursor;

import androidx.room.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row from the statement that AccountUiDao2.getById2 builds and binds into a list of
 * entities.
 */
class AccountUiByIdCallable implements Callable<List<AccountUiEntity>> {
  final AccountUiDao2 dao;
  final w statement;
  AccountUiByIdCallable(AccountUiDao2 dao, w statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  protected void finalize() {
    statement.b();
  }

  @Override
  public List<AccountUiEntity> call() throws Exception {
    dao.database.c();
    try {
      final Cursor _cursor = androidx.room.b.b_2.a(dao.database, statement, false);
      try {
        // Column positions are looked up by name once, before the loop, so they do not depend on
        // the column order of SELECT *.
        final int _cursorIndexOfId = androidx.room.b.a_2.b(_cursor, "id");
        final int _cursorIndexOfHidden = androidx.room.b.a_2.b(_cursor, "isHidden");
        final int _cursorIndexOfOrder = androidx.room.b.a_2.b(_cursor, "order");
        final int _cursorIndexOfFrozenAmount = androidx.room.b.a_2.b(_cursor, "frozenAmount");
        final List<AccountUiEntity> _result = new ArrayList<AccountUiEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AccountUiEntity _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final boolean _tmpHidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHidden);
          // Any nonzero stored value reads as hidden, matching the 1 or 0 the adapters write.
          _tmpHidden = _tmp != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpFrozenAmount;
          _tmpFrozenAmount = _cursor.getString(_cursorIndexOfFrozenAmount);
          _item = new AccountUiEntity(_tmpId,_tmpHidden,_tmpOrder,_tmpFrozenAmount);
          _result.add(_item);
        }
        // Reached only after every row is read. If reading throws, this is skipped, but the cursor
        // still closes before f() runs in the outer finally.
        dao.database.n();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      dao.database.f();
    }
  }
}
