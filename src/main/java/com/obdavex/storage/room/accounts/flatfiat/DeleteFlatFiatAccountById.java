/*
 * Supplies the SQL that deletes one FlatFiatAccountEntity row by id. The single ? placeholder must
 * be bound to an id before each run, and an id with no matching row deletes nothing.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteFlatFiatAccountById extends SharedSQLiteStatement {
  final BaseFiatAccountDaoImpl dao;

  DeleteFlatFiatAccountById(BaseFiatAccountDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FlatFiatAccountEntity WHERE id =?";
    return _query;
  }
}
