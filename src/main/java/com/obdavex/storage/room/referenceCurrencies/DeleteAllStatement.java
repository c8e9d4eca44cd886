/*
 * Holds the SQL that empties the reference-currency table; ReferenceCurrencyDaoImpl.clear acquires
 * it, executes it and releases it back.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class DeleteAllStatement extends SharedSQLiteStatement {
  final ReferenceCurrencyDaoImpl dao;

  DeleteAllStatement(ReferenceCurrencyDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ReferenceCurrencyEntity";
  }
}
