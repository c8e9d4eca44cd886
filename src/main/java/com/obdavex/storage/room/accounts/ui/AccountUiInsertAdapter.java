package com.obdavex.storage.room.accounts.ui;

import androidx.room.t;

import b.q.a.f_2;

class AccountUiInsertAdapter extends androidx.room.c_2<AccountUiEntity> {
  final AccountUiDao2 dao;
  AccountUiInsertAdapter(AccountUiDao2 dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // A row that clashes on a unique key is replaced rather than failing. The placeholder order
    // fixes bind indices 1 to 4 below.
    return "INSERT OR REPLACE INTO `AccountUiEntity`(`id`,`isHidden`,`order`,`frozenAmount`) VALUES (?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, AccountUiEntity value) {
    if (value.getId() == null) {
      stmt.f(1);
    } else {
      stmt.a(1, value.getId());
    }
    final int _tmp;
    // The flag is stored as integer 1 or 0.
    _tmp = value.isHidden() ? 1 : 0;
    stmt.a(2, _tmp);
    stmt.a(3, value.getOrder());
    if (value.getFrozenAmount() == null) {
      stmt.f(4);
    } else {
      stmt.a(4, value.getFrozenAmount());
    }
  }
}
