/*
 * Writes a BalanceEntity as one row with INSERT OR REPLACE, so a row that conflicts on a key or
 * unique constraint is replaced instead of raising an error.
 */
package com.obdavex.storage.room.balance;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BalanceEntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<BalanceEntity> {
  BalanceEntityInsertionAdapter(BalanceEntityDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final BalanceEntityDaoImpl dao;

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `BalanceEntity`(`accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BalanceEntity value) {
    // Placeholders 1 to 6 follow the column list in createQuery. Each id is bound as text, or as
    // NULL when it is null.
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
    // Decimals are stored in the converter's text form. A null result is bound as NULL, not as a
    // string.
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
    // Precision has no null branch and is bound as a long, so SQLite stores it as an INTEGER.
    stmt.bindLong(6, value.getPrecision());
  }
}
