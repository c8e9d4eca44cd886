/*
 * Room deletion adapter that removes the FiatAccountAndCardsJoinEntity row matching both accountId
 * and cardId, where bind fills placeholders 1 and 2 from one entity and binds NULL for a missing
 * id, which an = comparison never matches.
 */
package com.obdavex.storage.room.accounts.flatfiat;

class FiatAccountCardDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardDeleteAdapter(FlatFiatAccountDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `FiatAccountAndCardsJoinEntity` WHERE `accountId` = ? AND `cardId` = ?";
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
