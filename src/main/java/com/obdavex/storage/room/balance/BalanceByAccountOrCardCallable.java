/*
 * Reads the rows that match the account-or-card query into BalanceEntity objects. getById2 binds
 * the statement and gives this callable to RxRoom, which runs call() when the observable is
 * subscribed and again after each change to the BalanceEntity table. Each run opens a new cursor
 * over the same bound statement and closes it before returning. The statement is released only
 * when this object is finalized.
 */
package com.obdavex.storage.room.balance;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.model.currency.Currency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class BalanceByAccountOrCardCallable implements Callable<List<BalanceEntity>> {
  BalanceByAccountOrCardCallable(BalanceEntityDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  final BalanceEntityDaoImpl dao;

  /**
   * Both placeholders are already bound to the same id. The statement is reused unchanged on every
   * re-run, so it is released in finalize and not after the first query.
   */
  final RoomSQLiteQuery statement;

  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<BalanceEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
    try {
      // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if the
      // result set lacks a column, for example after a schema change renames one.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
      // getCount sizes the list in advance. A query that matches nothing returns an empty list,
      // not null.
      final List<BalanceEntity> _result = new ArrayList<BalanceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceEntity _item;
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final BigDecimal _tmpAmount;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAmount);
        // The amount is stored as text and turned back into a BigDecimal by the DAO's shared
        // converters. totalAmount goes through the same conversion below.
        _tmpAmount = dao.converters.toBigDecimal(_tmp);
        final BigDecimal _tmpTotalAmount;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalAmount);
        _tmpTotalAmount = dao.converters.toBigDecimal(_tmp_1);
        final Currency _tmpCurrency;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        _tmpCurrency = dao.converters.toCurrency(_tmp_2);
        final int _tmpPrecision;
        // Read as an int, which matches the bindLong used when the row was written.
        _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
        _item = new BalanceEntity(_tmpAccountId,_tmpCardId,_tmpAmount,_tmpTotalAmount,_tmpCurrency,_tmpPrecision);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when a conversion throws, so a bad row does not leak it. The
      // exception still reaches the observable.
      _cursor.close();
    }
  }
}
