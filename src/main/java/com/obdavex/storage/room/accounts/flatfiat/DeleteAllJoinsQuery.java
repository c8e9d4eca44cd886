/*
 * Shared compiled statement that deletes every row of FiatAccountAndCardsJoinEntity and binds no
 * arguments.
 */
package com.obdavex.storage.room.accounts.flatfiat;

class DeleteAllJoinsQuery extends androidx.room.SharedSQLiteStatement {
  final FlatFiatAccountDaoImpl dao;

  DeleteAllJoinsQuery(FlatFiatAccountDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FiatAccountAndCardsJoinEntity";
    return _query;
  }
}
