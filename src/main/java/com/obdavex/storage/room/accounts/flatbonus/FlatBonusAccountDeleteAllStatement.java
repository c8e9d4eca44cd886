/*
 * Reusable Room statement that deletes every row of FlatBonusAccountEntity; it takes no bound
 * arguments, and Room compiles it once and shares it between calls.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatBonusAccountDeleteAllStatement extends SharedSQLiteStatement {
     final FlatBonusAccountDao dao;

    FlatBonusAccountDeleteAllStatement(FlatBonusAccountDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM FlatBonusAccountEntity";
    }
}
