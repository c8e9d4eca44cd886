/*
 * Gives Room the insert-or-replace statement for AccountUiEntity and binds an entity's four fields
 * to its placeholders in column order.
 */
package com.obdavex.storage.room.accounts.ui;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class AccountUiInsertAdapter extends androidx.room.EntityInsertionAdapter<AccountUiEntity> {
  final AbstractAccountUiDaoImpl dao;
  AccountUiInsertAdapter(AbstractAccountUiDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `AccountUiEntity`(`id`,`isHidden`,`order`,`frozenAmount`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AccountUiEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    final int _tmp;
    // The hidden flag is stored as 1 or 0. For example, a hidden entity with order 3 and frozen
    // amount "12.5" binds (id, 1, 3, "12.5").
    _tmp = value.isHidden() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    stmt.bindLong(3, value.getOrder());
    if (value.getFrozenAmount() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFrozenAmount());
    }
  }
}
