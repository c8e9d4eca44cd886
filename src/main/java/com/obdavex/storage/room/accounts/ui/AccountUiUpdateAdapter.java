/*
 * Gives Room an update statement for AccountUiEntity that rewrites all four columns of the row
 * matched by id, aborting on a constraint conflict.
 */
package com.obdavex.storage.room.accounts.ui;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class AccountUiUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<AccountUiEntity> {
  final AbstractAccountUiDaoImpl dao;
  AccountUiUpdateAdapter(AbstractAccountUiDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `AccountUiEntity` SET `id` = ?,`isHidden` = ?,`order` = ?,`frozenAmount` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AccountUiEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    final int _tmp;
    _tmp = value.isHidden() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    stmt.bindLong(3, value.getOrder());
    if (value.getFrozenAmount() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFrozenAmount());
    }
    // Placeholder 5 is the WHERE id, bound from the same id as placeholder 1, so the row keeps its
    // key; an entity with a null id matches no row.
    if (value.getId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getId());
    }
  }
}
