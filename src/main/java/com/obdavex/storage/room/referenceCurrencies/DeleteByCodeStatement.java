package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.C;
import androidx.room.t;

class DeleteByCodeStatement extends C {
  final ReferenceCurrencyDaoImpl dao;

  DeleteByCodeStatement(ReferenceCurrencyDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Slot 1 takes the code. deleteByCode binds it before running the statement.
    return "DELETE FROM ReferenceCurrencyEntity WHERE code =?";
  }
}
