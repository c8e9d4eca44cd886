/*
 * Binds a FlatCountryEntity to an UPDATE that rewrites all five columns of the row found by its
 * id.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatCountryUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlatCountryEntity> {
  final FlatCountryDao dao;

  FlatCountryUpdateAdapter(FlatCountryDao dao, RoomDatabase database) {
	super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FlatCountryEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getAlpha2() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAlpha2());
    }
    final int _tmp = value.isStateRequired() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final int _tmp_1 = value.isSanctioned() ? 1 : 0;
    stmt.bindLong(4, _tmp_1);
    final int _tmp_2 = value.isNonServiced() ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
    // Placeholder 6 is the WHERE id. It gets the same id as placeholder 1, so the row is located
    // by its own id and its key stays the same.
    if (value.getId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getId());
    }
  }

  @Override
  public String createQuery() {
    // With OR ABORT, a constraint violation fails this statement and undoes its changes, while the
    // surrounding transaction stays open.
    return "UPDATE OR ABORT `FlatCountryEntity` SET `id` = ?,`alpha2` = ?,`isStateRequired` = ?,`isSanctioned` = ?,`isNonServiced` = ? WHERE `id` = ?";
  }
}
