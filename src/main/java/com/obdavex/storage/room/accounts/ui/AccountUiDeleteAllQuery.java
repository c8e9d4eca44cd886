package com.obdavex.storage.room.accounts.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AccountUiDeleteAllQuery extends SharedSQLiteStatement {
  final AccountUiDao2 dao;
  AccountUiDeleteAllQuery(AccountUiDao2 dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // There is no WHERE clause, so every row in the table is removed.
    return "DELETE FROM AccountUiEntity";
  }
}
