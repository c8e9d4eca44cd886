/*
 * Supplies the parameterized delete for RateDao.deleteById; the caller binds the id to placeholder
 * 1 after each acquire.
 */
package com.obdavex.storage.room.rate;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RateDeleteByIdStatement extends SharedSQLiteStatement {
  RateDeleteByIdStatement(RateDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM RateEntity WHERE id =?";
  }

  final RateDao dao;
}
