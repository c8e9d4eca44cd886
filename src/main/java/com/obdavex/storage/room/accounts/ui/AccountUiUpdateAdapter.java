package com.obdavex.storage.room.accounts.ui;

import androidx.room.t;

import b.q.a.f_2;

class AccountUiUpdateAdapter extends androidx.room.b_2<AccountUiEntity> {
  final AccountUiDao2 dao;
  AccountUiUpdateAdapter(AccountUiDao2 dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Index 5 is the WHERE id. A constraint violation aborts the statement instead of replacing
    // rows.
    return "UPDATE OR ABORT `AccountUiEntity` SET `id` = ?,`isHidden` = ?,`order` = ?,`frozenAmount` = ? WHERE `id` = ?";
  }

  @Override
  public void a(f_2 stmt, AccountUiEntity value) {
    if (value.getId() == null) {
      stmt.f(1);
    } else {
      stmt.a(1, value.getId());
    }
    final int _tmp;
    _tmp = value.isHidden() ? 1 : 0;
    stmt.a(2, _tmp);
    stmt.a(3, value.getOrder());
    if (value.getFrozenAmount() == null) {
      stmt.f(4);
    } else {
      stmt.a(4, value.getFrozenAmount());
    }
    // The same id is bound again for the WHERE clause, so a row's id is only ever rewritten to
    // itself.
    if (value.getId() == null) {
      stmt.f(5);
    } else {
      stmt.a(5, value.getId());
    }
  }
}
