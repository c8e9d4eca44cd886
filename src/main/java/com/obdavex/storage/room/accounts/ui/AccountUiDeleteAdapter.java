package com.obdavex.storage.room.accounts.ui;

import androidx.room.t;

import b.q.a.f_2;

class AccountUiDeleteAdapter extends androidx.room.b_2<AccountUiEntity> {
  final AccountUiDao2 dao;
  AccountUiDeleteAdapter(AccountUiDao2 dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM `AccountUiEntity` WHERE `id` = ?";
  }

  @Override
  public void a(f_2 stmt, AccountUiEntity value) {
    // A null id binds SQL NULL, and id = NULL never matches, so nothing is deleted.
    if (value.getId() == null) {
      stmt.f(1);
    } else {
      stmt.a(1, value.getId());
    }
  }
}
