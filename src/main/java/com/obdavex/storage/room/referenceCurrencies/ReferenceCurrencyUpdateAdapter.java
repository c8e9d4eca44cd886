package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.b_2;
import androidx.room.t;

import b.q.a.f_2;

class ReferenceCurrencyUpdateAdapter extends b_2<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyUpdateAdapter(ReferenceCurrencyDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Code appears twice: slot 1 sets the new value and slot 4 selects the row. Both come from the
    // same entity, so this statement never changes a row's code.
    return "UPDATE OR ABORT `ReferenceCurrencyEntity` SET `code` = ?,`symbol` = ?,`name` = ? WHERE `code` = ?";
  }

  @Override
  public void a(f_2 stmt, ReferenceCurrencyEntity value) {
    if (value.getCode() == null) {
      stmt.f(1);
    } else {
      stmt.a(1, value.getCode());
    }
    if (value.getSymbol() == null) {
      stmt.f(2);
    } else {
      stmt.a(2, value.getSymbol());
    }
    if (value.getName() == null) {
      stmt.f(3);
    } else {
      stmt.a(3, value.getName());
    }
    if (value.getCode() == null) {
      stmt.f(4);
    } else {
      stmt.a(4, value.getCode());
    }
  }
}
