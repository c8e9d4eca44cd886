/*
 * Holds the reusable delete statement for deleteById, which removes rows whose accountId or cardId
 * equals the bound value. The DAO binds the same id to both placeholders.
 */
package com.obdavex.storage.room.balance;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BalanceEntityDeleteByAccountOrCardQuery extends SharedSQLiteStatement {
  BalanceEntityDeleteByAccountOrCardQuery(BalanceEntityDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final BalanceEntityDaoImpl dao;

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM BalanceEntity WHERE accountId =? OR cardId=?";
    return _query;
  }
}
