package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.C;
import androidx.room.t;

class DeleteAllStatement extends C {
  final ReferenceCurrencyDaoImpl dao;

  DeleteAllStatement(ReferenceCurrencyDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every reference-currency row is removed.
    return "DELETE FROM ReferenceCurrencyEntity";
  }
}
