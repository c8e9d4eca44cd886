/*
 * Supplies the SQL that RateDao.clear runs to delete every RateEntity row, compiled once and
 * shared through acquire and release.
 */
package com.obdavex.storage.room.rate;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RateDeleteAllStatement extends SharedSQLiteStatement {
  RateDeleteAllStatement(RateDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM RateEntity";
  }

  final RateDao dao;
}
