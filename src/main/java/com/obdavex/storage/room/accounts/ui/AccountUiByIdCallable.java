/*
 * Backs the observable that getById2 returns. Every emission reruns call on the same statement, so
 * the id bound in getById2 stays in place until finalize releases the statement.
 */
package com.obdavex.storage.room.accounts.ui;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row from the statement that AbstractAccountUiDaoImpl.getById2 builds and binds into a list of
 * entities.
 */
class AccountUiByIdCallable implements Callable<List<AccountUiEntity>> {
  final AbstractAccountUiDaoImpl dao;
  final RoomSQLiteQuery statement;
  AccountUiByIdCallable(AbstractAccountUiDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<AccountUiEntity> call() throws Exception {
    // The transaction opens before the query and ends in the outer finally, so the cursor, which
    // is closed in the inner finally, is always closed first.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
      try {
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFrozenAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frozenAmount");
        // When no row matches, which includes a null id, the result is an empty list.
        final List<AccountUiEntity> _result = new ArrayList<AccountUiEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AccountUiEntity _item;
          final String _tmpId;
          // getString returns null when the stored id is NULL, and that null passes straight into
          // the entity.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final boolean _tmpHidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHidden);
          // A stored 0 reads as not hidden, and any other integer as hidden.
          _tmpHidden = _tmp != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpFrozenAmount;
          _tmpFrozenAmount = _cursor.getString(_cursorIndexOfFrozenAmount);
          _item = new AccountUiEntity(_tmpId,_tmpHidden,_tmpOrder,_tmpFrozenAmount);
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
