/*
 * Supplies a reusable SQLite statement that deletes every row of the ProfileEntity table; it has
 * no parameters to bind before it runs.
 */
package com.obdavex.storage.room.profile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProfileDeleteAllQuery extends SharedSQLiteStatement {
  final ProfileDaoImpl database;

  ProfileDeleteAllQuery(ProfileDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ProfileEntity";
  }
}
