/*
 * Runs the query that RateDao.getAllSorted builds, with its ORDER BY value already bound, and
 * turns each cursor row into a RateEntity. RxRoom reruns call() whenever the RateEntity table
 * changes, so the same bound statement serves every run and goes back to Room's pool only in
 * finalize. Column positions are looked up by name each run, and the int in serviceType is mapped
 * to a ServiceType by the DAO's converter.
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

class OrderedRatesCallable implements Callable<List<RateEntity>> {
  OrderedRatesCallable(RateDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Release waits for garbage collection because every re-run needs the statement with its bound
   * parameter still in place.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<RateEntity> call() throws Exception {
    // A transaction keeps the row count and the rows read consistent with each other.
    dao.database.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(dao.database, statement, false);
      try {
        // getColumnIndexOrThrow fails with IllegalArgumentException when a named column is absent
        // from the result.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
        int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
        int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
        int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
        int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
        int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
        int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
        // Sized from getCount; when no rows exist the loop is skipped and an empty list comes
        // back.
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
          // The converter instance lives on the DAO so reads and writes use the same code mapping.
          _tmpServiceType = dao.serviceTypeConverter.fromCode(_tmp);
          final RateEntity _item;
          _item = new RateEntity(_tmpId,_tmpPair,_tmpTempId,_tmpAsk,_tmpBid,_tmpLeft,_tmpRight,_tmpServiceType);
          _result.add(_item);
        }
        // Set only after all rows are built; an exception skips it, and endTransaction then rolls
        // back.
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing happens before endTransaction, on success and on failure alike.
        _cursor.close();
      }
    } finally {
      dao.database.endTransaction();
    }
  }

  final RateDao dao;

  final RoomSQLiteQuery statement;
}
