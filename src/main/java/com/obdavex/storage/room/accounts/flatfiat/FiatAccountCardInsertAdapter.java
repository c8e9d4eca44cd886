package com.obdavex.storage.room.accounts.flatfiat;

/**
 * Binds a FiatAccountAndCardsJoinEntity to an INSERT OR REPLACE. A row that conflicts on a unique
 * key is replaced rather than failing the insert.
 */
class FiatAccountCardInsertAdapter extends androidx.room.c_2<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardInsertAdapter(FlatFiatAccountDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `FiatAccountAndCardsJoinEntity`(`accountId`,`cardId`) VALUES (?,?)";
  }

  @Override
  public void a(b.q.a.f_2 statement, FiatAccountAndCardsJoinEntity value) {
    // Parameter 1 is accountId and parameter 2 is cardId, matching the column order in c().
    if (value.getAccountId() == null) {
      statement.f(1);
    } else {
      statement.a(1, value.getAccountId());
    }
    if (value.getCardId() == null) {
      statement.f(2);
    } else {
      statement.a(2, value.getCardId());
    }
  }
}
