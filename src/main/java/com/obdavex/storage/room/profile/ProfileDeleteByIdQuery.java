/*
 * Supplies a reusable SQLite statement that deletes ProfileEntity rows whose id equals its one
 * parameter, which the caller binds at index 1 before executing.
 */
package com.obdavex.storage.room.profile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProfileDeleteByIdQuery extends SharedSQLiteStatement {
  final ProfileDaoImpl database;

  ProfileDeleteByIdQuery(ProfileDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ProfileEntity WHERE id =?";
  }
}
