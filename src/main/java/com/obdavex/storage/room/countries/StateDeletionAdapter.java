/*
 * Deletes one StateEntity row, identified by the pair of country_id and code.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StateDeletionAdapter extends EntityDeletionOrUpdateAdapter<StateEntity> {

    final StateDao owner;

    StateDeletionAdapter(StateDao dao, RoomDatabase database) {
        super(database);
        owner = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     StateEntity value) {
        // Binding order follows the WHERE clause: country_id at 1, code at 2. A null value binds
        // SQL NULL, which = never matches, so no row is deleted.
        if (value.getCountryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getCountryId());
        }
        if (value.getCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getCode());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `StateEntity` WHERE `country_id` = ? AND `code` = ?";
    }
}
