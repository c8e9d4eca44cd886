/*
 * Supplies the fixed SQL statement that deletes every row of the FlatCardEntity table, with no
 * parameter to bind.
 */
package com.obdavex.storage.room.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatCardDeleteAllQuery extends SharedSQLiteStatement {
	final FlatCardDao dao;

	FlatCardDeleteAllQuery(FlatCardDao dao, RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM FlatCardEntity";
	}
}
