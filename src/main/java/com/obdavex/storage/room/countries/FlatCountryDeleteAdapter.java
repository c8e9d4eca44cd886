/*
 * Deletes a FlatCountryEntity by its id alone. bind fills the single placeholder, using NULL when
 * the id is null, which matches no row in SQL.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatCountryDeleteAdapter extends EntityDeletionOrUpdateAdapter<FlatCountryEntity> {
  final FlatCountryDao dao;

  FlatCountryDeleteAdapter(FlatCountryDao dao, RoomDatabase database) {
	super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FlatCountryEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `FlatCountryEntity` WHERE `id` = ?";
  }
}
