/*
 * Provides the SQL that empties the FlatCountryEntity table; the shared statement is compiled once
 * and must be acquired and released around each run.
 */
package com.obdavex.storage.room.countries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete all countries
 */
class DeleteAllCountriesStatement extends SharedSQLiteStatement {
  final CountryStatesDao dao;

  DeleteAllCountriesStatement(CountryStatesDao dao, RoomDatabase database) {
	super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FlatCountryEntity";
    return _query;
  }
}
