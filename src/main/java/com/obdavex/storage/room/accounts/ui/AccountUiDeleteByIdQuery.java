package com.obdavex.storage.room.accounts.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AccountUiDeleteByIdQuery extends SharedSQLiteStatement {
  final AbstractAccountUiDaoImpl dao;
  AccountUiDeleteByIdQuery(AbstractAccountUiDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The single placeholder is bound by AbstractAccountUiDaoImpl.deleteById before each run.
    return "DELETE FROM AccountUiEntity WHERE id =?";
  }
}
