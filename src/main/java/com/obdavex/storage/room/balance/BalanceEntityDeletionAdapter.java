/*
 * Deletes one balance row per entity, finding it by its cardId and accountId pair.
 */
package com.obdavex.storage.room.balance;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BalanceEntityDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<BalanceEntity> {
  BalanceEntityDeletionAdapter(BalanceEntityDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final BalanceEntityDaoImpl dao;

  @Override
  public String createQuery() {
    return "DELETE FROM `BalanceEntity` WHERE `cardId` = ? AND `accountId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BalanceEntity value) {
    // Placeholders follow the WHERE clause, cardId first and then accountId, which is the reverse
    // of the insert statement's column order. Swapping them here would compare each id against the
    // wrong column.
    if (value.getCardId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCardId());
    }
    if (value.getAccountId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccountId());
    }
  }
}
