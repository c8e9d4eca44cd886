/*
 * Room insertion adapter that writes one FiatAccountAndCardsJoinEntity row per entity, binding
 * accountId to placeholder 1 and cardId to 2 (NULL when absent), and uses INSERT OR REPLACE so a
 * row that conflicts with an existing key replaces it instead of failing.
 */
package com.obdavex.storage.room.accounts.flatfiat;

class FiatAccountCardInsertAdapter extends androidx.room.EntityInsertionAdapter<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardInsertAdapter(FlatFiatAccountDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `FiatAccountAndCardsJoinEntity`(`accountId`,`cardId`) VALUES (?,?)";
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
  }
}
