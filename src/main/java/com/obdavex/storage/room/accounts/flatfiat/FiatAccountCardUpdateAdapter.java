/*
 * Room update adapter for FiatAccountAndCardsJoinEntity whose bind writes the entity's accountId
 * and cardId twice, setting the new values through placeholders 1 and 2 and selecting the row
 * through 3 and 4, with OR ABORT failing the statement on a constraint conflict.
 */
package com.obdavex.storage.room.accounts.flatfiat;

class FiatAccountCardUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardUpdateAdapter(FlatFiatAccountDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `FiatAccountAndCardsJoinEntity` SET `accountId` = ?,`cardId` = ? WHERE `accountId` = ? AND `cardId` = ?";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FiatAccountAndCardsJoinEntity value) {
    if (value.getAccountId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAccountId());
    }
    if (value.getCardId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getCardId());
    }
    // The WHERE pair repeats the SET pair, so only the row that already holds this exact accountId
    // and cardId matches, and it is written back with the same ids.
    if (value.getAccountId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getAccountId());
    }
    if (value.getCardId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getCardId());
    }
  }
}
