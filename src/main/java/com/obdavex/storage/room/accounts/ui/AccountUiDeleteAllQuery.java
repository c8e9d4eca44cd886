package com.obdavex.storage.room.accounts.ui;

import androidx.room.C;
import androidx.room.t;

class AccountUiDeleteAllQuery extends C {
  final AccountUiDao2 dao;
  AccountUiDeleteAllQuery(AccountUiDao2 dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every row in the table is removed.
    return "DELETE FROM AccountUiEntity";
  }
}
