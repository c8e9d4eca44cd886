/*
 * Reusable Room statement that deletes the FlatBonusAccountEntity row whose id equals its single
 * argument, which the caller binds at index 1 before executing.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatBonusAccountDeleteByIdStatement extends SharedSQLiteStatement {
     final FlatBonusAccountDao dao;

    FlatBonusAccountDeleteByIdStatement(FlatBonusAccountDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM FlatBonusAccountEntity WHERE id =?";
    }
}
