/*
 * Binds an entity's code into a delete-by-code statement for ReferenceCurrencyDaoImpl.remove and
 * deleteAll2, so only the code decides which row goes; a null code is bound as NULL and matches no
 * row.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ReferenceCurrencyDeleteAdapter extends EntityDeletionOrUpdateAdapter<ReferenceCurrencyEntity> {
  final ReferenceCurrencyDaoImpl dao;

  ReferenceCurrencyDeleteAdapter(ReferenceCurrencyDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `ReferenceCurrencyEntity` WHERE `code` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReferenceCurrencyEntity value) {
    if (value.getCode() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCode());
    }
  }
}
