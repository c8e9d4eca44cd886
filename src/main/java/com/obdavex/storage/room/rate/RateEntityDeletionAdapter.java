/*
 * Builds the delete-by-id statement that RateDao.remove and deleteAll2 run; only the id is bound,
 * so other fields play no part in choosing the row.
 */
package com.obdavex.storage.room.rate;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RateEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<RateEntity> {
  RateEntityDeletionAdapter(RateDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `RateEntity` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RateEntity value) {
    // A null id binds NULL, which matches no row.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }

  final RateDao dao;
}
