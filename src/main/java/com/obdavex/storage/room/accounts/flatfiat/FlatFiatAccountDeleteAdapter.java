/*
 * Deletes one FlatFiatAccountEntity row per entity by matching its id. bind puts the id at the
 * single placeholder; a null id is bound as NULL, which id = ? never matches, so nothing is
 * deleted.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatFiatAccountDeleteAdapter extends EntityDeletionOrUpdateAdapter<FlatFiatAccountEntity> {
  final FlatFiatAccountDao converters;

  FlatFiatAccountDeleteAdapter(FlatFiatAccountDao converters, RoomDatabase database) {
    super(database);
    this.converters = converters;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `FlatFiatAccountEntity` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FlatFiatAccountEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
