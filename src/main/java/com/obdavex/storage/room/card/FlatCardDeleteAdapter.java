/*
 * Removes one FlatCardEntity row matched on its id column: Room prepares the statement from
 * createQuery and calls bind for each entity to fill the single placeholder.
 */
package com.obdavex.storage.room.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes a {@link FlatCardEntity} row by its id. */
class FlatCardDeleteAdapter extends EntityDeletionOrUpdateAdapter<FlatCardEntity> {
    final CardEntityBaseImpl converters;

    FlatCardDeleteAdapter (final CardEntityBaseImpl converters, final RoomDatabase _db) {
        super(_db);
        this.converters = converters;
    }

    /**
     * Binds the id to placeholder 1, or NULL when the id is null; since `id = NULL` is never true
     * in SQL, such a delete removes no row.
     */
    @Override
    public void bind (final SupportSQLiteStatement statement, final FlatCardEntity entity) {
        final FlatCardEntity _entity = entity;
        if (_entity.getId () == null) statement.bindNull (1);
        else statement.bindString (1, _entity.getId ());
    }

    @Override
    public String createQuery () {
        return "DELETE FROM `FlatCardEntity` WHERE `id` = ?";
    }
}
