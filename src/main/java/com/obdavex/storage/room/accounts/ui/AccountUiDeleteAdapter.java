/*
 * Gives Room a delete-by-id statement and binds an entity's id into it; the DAO's remove and
 * deleteAll2 run it once for each entity.
 */
package com.obdavex.storage.room.accounts.ui;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class AccountUiDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<AccountUiEntity> {
  final AbstractAccountUiDaoImpl dao;
  AccountUiDeleteAdapter(AbstractAccountUiDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `AccountUiEntity` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AccountUiEntity value) {
    // A null id binds NULL, which matches no row, so such an entity is not deleted.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
