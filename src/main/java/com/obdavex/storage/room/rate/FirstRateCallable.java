/*
 * Runs the rate query that RateDao.getAll builds with LIMIT 1 and maps each cursor row into a
 * RateEntity, so the list holds zero or one item. RxRoom calls call() again each time the
 * RateEntity table changes, so one statement is reused across runs and handed back to Room's query
 * pool only in finalize. Column positions are looked up by name on every run, and the stored int
 * service code becomes a ServiceType through the DAO's shared converter.
 */
package com.obdavex.storage.room.rate;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.model.ticker.ServiceType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FirstRateCallable implements Callable<List<RateEntity>> {
  FirstRateCallable(RateDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Releases the query only when this callable is collected, because releasing it after the first
   * run would let the pool rebind it before a later re-run.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<RateEntity> call() throws Exception {
    // The read runs in a transaction so the row count and all rows come from one consistent state
    // of the table.
    dao.database.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(dao.database, statement, false);
      try {
        // Throws IllegalArgumentException when a column is missing from the result, instead of
        // reading a wrong index.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
        int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
        int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
        int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
        int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
        int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
        int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
        // Presized to the row count; on an empty table the loop never runs and an empty list is
        // returned.
        List<RateEntity> _result = new ArrayList<RateEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpPair;
          _tmpPair = _cursor.getString(_cursorIndexOfPair);
          final String _tmpTempId;
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
          final String _tmpAsk;
          _tmpAsk = _cursor.getString(_cursorIndexOfAsk);
          final String _tmpBid;
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
          final String _tmpLeft;
          _tmpLeft = _cursor.getString(_cursorIndexOfLeft);
          final String _tmpRight;
          _tmpRight = _cursor.getString(_cursorIndexOfRight);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfServiceType);
          final ServiceType _tmpServiceType;
          _tmpServiceType = dao.serviceTypeConverter.fromCode(_tmp);
          final RateEntity _item;
          _item = new RateEntity(_tmpId,_tmpPair,_tmpTempId,_tmpAsk,_tmpBid,_tmpLeft,_tmpRight,_tmpServiceType);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; if mapping throws, endTransaction
        // rolls back and the exception propagates out of call().
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, whether mapping succeeded or threw.
        _cursor.close();
      }
    } finally {
      dao.database.endTransaction();
    }
  }

  final RateDao dao;

  final RoomSQLiteQuery statement;
}
