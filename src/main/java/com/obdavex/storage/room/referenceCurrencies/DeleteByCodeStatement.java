/*
 * Holds the delete-by-code SQL with one placeholder, which ReferenceCurrencyDaoImpl.deleteByCode
 * binds to a code, or to NULL, which matches no row.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class DeleteByCodeStatement extends SharedSQLiteStatement {
  final ReferenceCurrencyDaoImpl dao;

  DeleteByCodeStatement(ReferenceCurrencyDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ReferenceCurrencyEntity WHERE code =?";
  }
}
