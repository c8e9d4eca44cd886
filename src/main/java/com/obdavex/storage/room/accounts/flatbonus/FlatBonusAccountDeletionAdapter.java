/*
 * Room deletion adapter that removes a FlatBonusAccountEntity by its id, binding only that id to
 * the single placeholder of the DELETE.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatBonusAccountDeletionAdapter extends EntityDeletionOrUpdateAdapter<FlatBonusAccountEntity> {
    final FlatCryptoAccountDaoImpl dao;

    FlatBonusAccountDeletionAdapter(FlatCryptoAccountDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FlatBonusAccountEntity value) {
        // A null id is bound as NULL; since id = NULL is never true in SQL, such an entity deletes
        // no row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `FlatBonusAccountEntity` WHERE `id` = ?";
    }
}
