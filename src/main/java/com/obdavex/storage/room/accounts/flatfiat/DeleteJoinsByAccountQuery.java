/*
 * Shared compiled statement that deletes one account's join rows; the caller binds that account id
 * to its single placeholder before executing.
 */
package com.obdavex.storage.room.accounts.flatfiat;

class DeleteJoinsByAccountQuery extends androidx.room.SharedSQLiteStatement {
  final FlatFiatAccountDaoImpl dao;

  DeleteJoinsByAccountQuery(FlatFiatAccountDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FiatAccountAndCardsJoinEntity WHERE accountId =?";
    return _query;
  }
}
