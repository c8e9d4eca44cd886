/*
 * Provides the one-parameter SQL that deletes the FlatCountryEntity row whose id is bound at index
 * 1; the shared statement is reused between acquire and release.
 */
package com.obdavex.storage.room.countries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete the country with the bound id
 */
class DeleteCountryByIdStatement extends SharedSQLiteStatement {
    final CountryStatesDao dao;

    DeleteCountryByIdStatement(CountryStatesDao dao, RoomDatabase database) {
      super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM FlatCountryEntity WHERE id =?";
        return _query;
    }
}
