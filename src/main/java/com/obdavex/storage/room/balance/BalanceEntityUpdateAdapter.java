/*
 * Updates an existing balance row in place. It finds the row by its current cardId and accountId
 * and overwrites all six columns from the entity. UPDATE OR ABORT stops the statement and undoes
 * its change when a constraint conflict occurs.
 */
package com.obdavex.storage.room.balance;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BalanceEntityUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<BalanceEntity> {
  BalanceEntityUpdateAdapter(BalanceEntityDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final BalanceEntityDaoImpl dao;

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `BalanceEntity` SET `accountId` = ?,`cardId` = ?,`amount` = ?,`totalAmount` = ?,`currency` = ?,`precision` = ? WHERE `cardId` = ? AND `accountId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BalanceEntity value) {
    // Placeholders 1 to 6 set the new values, in the same order the insertion adapter uses.
    if (value.getAccountId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getAccountId());
    }
    if (value.getCardId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCardId());
    }
    final String _tmp;
    _tmp = dao.converters.toDecimalString(value.getAmount());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = dao.converters.toDecimalString(value.getTotalAmount());
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = dao.converters.currencyToString(value.getCurrency());
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
    stmt.bindLong(6, value.getPrecision());
    // Placeholders 7 and 8 fill the WHERE clause with the entity's own ids, cardId before
    // accountId. Because the SET part writes those same ids, this adapter never moves a row to a
    // different key.
    if (value.getCardId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCardId());
    }
    if (value.getAccountId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAccountId());
    }
  }
}
