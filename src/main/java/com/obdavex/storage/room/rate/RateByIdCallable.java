/*
 * Runs the lookup that RateDao.getById2 builds, with the id bound, and converts each matching
 * cursor row into a RateEntity. RxRoom invokes call() again on every change to RateEntity, so the
 * bound statement is kept for all runs and returned to Room's pool only from finalize. Columns are
 * resolved by name each run, and the stored service code is turned into a ServiceType through the
 * DAO's converter.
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

class RateByIdCallable implements Callable<List<RateEntity>> {
  RateByIdCallable(RateDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Held until collection, because each later re-run executes the same statement with the id still
   * bound.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<RateEntity> call() throws Exception {
    // The transaction makes the count used for sizing and the rows read agree.
    dao.database.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(dao.database, statement, false);
      try {
        // A missing column raises IllegalArgumentException rather than producing a wrong index.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
        int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
        int _cursorIndexOfAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "ask");
        int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
        int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
        int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
        int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
        // When no row has the id the loop never runs and the list is empty.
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
          // Uses the DAO's converter so codes read here match those written by the adapters.
          _tmpServiceType = dao.serviceTypeConverter.fromCode(_tmp);
          final RateEntity _item;
          _item = new RateEntity(_tmpId,_tmpPair,_tmpTempId,_tmpAsk,_tmpBid,_tmpLeft,_tmpRight,_tmpServiceType);
          _result.add(_item);
        }
        // Reached only if every row mapped; otherwise endTransaction rolls back and the exception
        // leaves call().
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes first, then the transaction ends, whichever path is taken.
        _cursor.close();
      }
    } finally {
      dao.database.endTransaction();
    }
  }

  final RateDao dao;

  final RoomSQLiteQuery statement;
}
