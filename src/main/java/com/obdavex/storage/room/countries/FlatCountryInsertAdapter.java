/*
 * Binds a FlatCountryEntity to an INSERT OR REPLACE, so a row that conflicts on a unique
 * constraint, such as an existing id, is replaced instead of making the insert fail.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatCountryInsertAdapter extends EntityInsertionAdapter<FlatCountryEntity> {
  final FlatCountryDao dao;

  FlatCountryInsertAdapter(FlatCountryDao dao, RoomDatabase database) {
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
    // SQLite has no boolean type, so the three flags are stored as 1 or 0 in placeholders 3 to 5,
    // in the same column order as createQuery.
    final int _tmp = value.isStateRequired() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final int _tmp_1 = value.isSanctioned() ? 1 : 0;
    stmt.bindLong(4, _tmp_1);
    final int _tmp_2 = value.isNonServiced() ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `FlatCountryEntity`(`id`,`alpha2`,`isStateRequired`,`isSanctioned`,`isNonServiced`) VALUES (?,?,?,?,?)";
  }
}
