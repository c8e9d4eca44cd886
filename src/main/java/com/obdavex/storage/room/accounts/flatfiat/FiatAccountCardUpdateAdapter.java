package com.obdavex.storage.room.accounts.flatfiat;

/**
 * SET and WHERE take the same accountId and cardId. The matched row therefore keeps its key
 * values. UPDATE OR ABORT aborts the statement on a constraint conflict.
 */
class FiatAccountCardUpdateAdapter extends androidx.room.b_2<FiatAccountAndCardsJoinEntity> {
  final FlatFiatAccountDaoImpl dao;

  FiatAccountCardUpdateAdapter(FlatFiatAccountDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `FiatAccountAndCardsJoinEntity` SET `accountId` = ?,`cardId` = ? WHERE `accountId` = ? AND `cardId` = ?";
  }

  @Override
  public void a(b.q.a.f_2 statement, FiatAccountAndCardsJoinEntity value) {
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
    // Parameters 3 and 4 repeat 1 and 2 for the WHERE clause. A null here matches no row, so
    // nothing is updated.
    if (value.getAccountId() == null) {
      statement.f(3);
    } else {
      statement.a(3, value.getAccountId());
    }
    if (value.getCardId() == null) {
      statement.f(4);
    } else {
      statement.a(4, value.getCardId());
    }
  }
}
