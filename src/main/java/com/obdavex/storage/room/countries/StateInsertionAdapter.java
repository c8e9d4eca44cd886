/*
 * Writes a StateEntity as one row, replacing any existing row whose key conflicts with it.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StateInsertionAdapter extends EntityInsertionAdapter<StateEntity> {

    final StateDao owner;

    StateInsertionAdapter(StateDao dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     StateEntity value) {
        // Arguments follow the column list: code, name, supported, country_id. Null strings bind
        // SQL NULL.
        if (value.getCode() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getName());
        }
        // The boolean is stored as 1 or 0, the form CountryStatesDao reads back as true for any
        // non-zero value.
        statement.bindLong(3, value.getSupported() ? 1 : 0);
        if (value.getCountryId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getCountryId());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into delete-then-insert rather than a failure.
        return "INSERT OR REPLACE INTO `StateEntity`(`code`,`name`,`supported`,`country_id`) VALUES (?,?,?,?)";
    }
}
