/*
 * Holds the reusable statement that empties the AccountUiEntity table;
 * AbstractAccountUiDaoImpl.clear acquires it, runs it inside a transaction and releases it.
 */
package com.obdavex.storage.room.accounts.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AccountUiDeleteAllQuery extends SharedSQLiteStatement {
  final AbstractAccountUiDaoImpl dao;
  AccountUiDeleteAllQuery(AbstractAccountUiDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM AccountUiEntity";
  }
}
