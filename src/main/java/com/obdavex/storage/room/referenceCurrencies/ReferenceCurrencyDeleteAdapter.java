package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.b_2;
import androidx.room.t;

import b.q.a.f_2;

class ReferenceCurrencyDeleteAdapter extends b_2<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyDeleteAdapter(ReferenceCurrencyDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Rows are matched on code alone. The entity's symbol and name play no part in which row is
    // removed.
    return "DELETE FROM `ReferenceCurrencyEntity` WHERE `code` = ?";
  }

  @Override
  public void a(f_2 stmt, ReferenceCurrencyEntity value) {
    if (value.getCode() == null) {
      stmt.f(1);
    } else {
      stmt.a(1, value.getCode());
    }
  }
}
