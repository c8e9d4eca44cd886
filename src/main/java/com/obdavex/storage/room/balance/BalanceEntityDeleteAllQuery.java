/*
 * Holds the statement that deletes every balance row. As a SharedSQLiteStatement, it lets clear
 * reuse one compiled statement instead of compiling it on each call.
 */
package com.obdavex.storage.room.balance;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BalanceEntityDeleteAllQuery extends SharedSQLiteStatement {
  BalanceEntityDeleteAllQuery(BalanceEntityDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final BalanceEntityDaoImpl dao;

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM BalanceEntity";
    return _query;
  }
}
