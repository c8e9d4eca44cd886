package com.obdavex.storage.room.accounts.ui;

import androidx.room.C;
import androidx.room.t;

class AccountUiDeleteByIdQuery extends C {
  final AccountUiDao2 dao;
  AccountUiDeleteByIdQuery(AccountUiDao2 dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // The single placeholder is bound by AccountUiDao2.deleteById before each run.
    return "DELETE FROM AccountUiEntity WHERE id =?";
  }
}
