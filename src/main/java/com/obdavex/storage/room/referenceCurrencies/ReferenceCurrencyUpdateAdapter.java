/*
 * Binds an entity into an UPDATE that rewrites code, symbol and name of the row whose code equals
 * the entity's code. Placeholders 1 to 3 take the new values and 4 the match key; since both the
 * new code and the key come from getCode(), the code itself never changes, e.g. updating USD sets
 * code USD where code is USD.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ReferenceCurrencyUpdateAdapter extends EntityDeletionOrUpdateAdapter<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyUpdateAdapter(ReferenceCurrencyDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `ReferenceCurrencyEntity` SET `code` = ?,`symbol` = ?,`name` = ? WHERE `code` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReferenceCurrencyEntity value) {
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
    if (value.getCode() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCode());
    }
  }
}
