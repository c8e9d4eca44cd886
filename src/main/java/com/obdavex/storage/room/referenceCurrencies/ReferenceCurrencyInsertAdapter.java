/*
 * Writes one ReferenceCurrencyEntity per execution for createOrUpdate2 and createOrUpdateAll,
 * binding code, symbol and name to placeholders 1 to 3 in the column order of the SQL.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ReferenceCurrencyInsertAdapter extends EntityInsertionAdapter<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyInsertAdapter(ReferenceCurrencyDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes an insert that conflicts with an existing row replace that row instead of
    // throwing.
    return "INSERT OR REPLACE INTO `ReferenceCurrencyEntity`(`code`,`symbol`,`name`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReferenceCurrencyEntity value) {
    // Null fields are bound as SQL NULL rather than skipped, so the column is written as NULL.
    if (value.getCode() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCode());
    }
    if (value.getSymbol() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSymbol());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
  }
}
