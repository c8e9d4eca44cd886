package com.obdavex.storage.room.accounts.flatfiat;

/**
 * Deletes only the join row whose accountId and cardId both match the entity.
 */
class FiatAccountCardDeleteAdapter extends androidx.room.b_2<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardDeleteAdapter(FlatFiatAccountDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM `FiatAccountAndCardsJoinEntity` WHERE `accountId` = ? AND `cardId` = ?";
  }

  @Override
  public void a(b.q.a.f_2 statement, FiatAccountAndCardsJoinEntity value) {
    // SQL "= NULL" never matches, so a null accountId or cardId deletes no rows.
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
