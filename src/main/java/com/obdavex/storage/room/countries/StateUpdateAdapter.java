/*
 * Overwrites an existing StateEntity row in place, finding it by country_id and code.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StateUpdateAdapter extends EntityDeletionOrUpdateAdapter<StateEntity> {

    final StateDao owner;

    StateUpdateAdapter(StateDao dao, RoomDatabase
                               database) {
        super(database);
        owner = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     StateEntity value) {
        // Slots 1 to 4 carry the new column values, in SET order.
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
        statement.bindLong(3, value.getSupported() ? 1 : 0);
        if (value.getCountryId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getCountryId());
        }
        // Slots 5 and 6 repeat the same entity's country_id and code for the WHERE clause. The row
        // is therefore found by its current key, and that key is written back unchanged. A null
        // key matches no row.
        if (value.getCountryId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getCountryId());
        }
        if (value.getCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getCode());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes.
        return "UPDATE OR ABORT `StateEntity` SET `code` = ?,`name` = ?,`supported` = ?,`country_id` = ? WHERE `country_id` = ? AND `code` = ?";
    }
}
