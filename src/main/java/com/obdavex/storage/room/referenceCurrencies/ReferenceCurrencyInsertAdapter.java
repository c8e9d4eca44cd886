package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.c_2;
import androidx.room.t;

import b.q.a.f_2;

class ReferenceCurrencyInsertAdapter extends c_2<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyInsertAdapter(ReferenceCurrencyDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // With OR REPLACE, a conflicting row is replaced instead of the insert failing.
    return "INSERT OR REPLACE INTO `ReferenceCurrencyEntity`(`code`,`symbol`,`name`) VALUES (?,?,?)";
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
  }
}
