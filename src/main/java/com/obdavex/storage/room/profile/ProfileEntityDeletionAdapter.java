/*
 * Room adapter that deletes ProfileEntity rows whose id column equals the given entity's id.
 */
package com.obdavex.storage.room.profile;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ProfileEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<ProfileEntity> {
  // Owning DAO.
  final ProfileDaoImpl database;

  ProfileEntityDeletionAdapter(ProfileDaoImpl database, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `ProfileEntity` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
    // A null id binds SQL NULL, and since id = NULL is never true in SQL, such a delete removes no
    // row.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
