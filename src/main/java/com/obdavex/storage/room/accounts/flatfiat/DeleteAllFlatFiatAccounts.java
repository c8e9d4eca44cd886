/*
 * Supplies the fixed SQL that empties the FlatFiatAccountEntity table. As a SharedSQLiteStatement
 * bound to the given database, its compiled statement can be reused across runs.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllFlatFiatAccounts extends SharedSQLiteStatement {
  final BaseFiatAccountDaoImpl dao;

  DeleteAllFlatFiatAccounts(BaseFiatAccountDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FlatFiatAccountEntity";
    return _query;
  }
}
