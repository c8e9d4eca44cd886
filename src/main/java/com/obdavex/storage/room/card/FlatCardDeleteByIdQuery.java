/*
 * Supplies the SQL statement that deletes only the FlatCardEntity row whose id equals its single
 * bound parameter.
 */
package com.obdavex.storage.room.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatCardDeleteByIdQuery extends SharedSQLiteStatement {
	final FlatCardDao dao;

	FlatCardDeleteByIdQuery(FlatCardDao dao, RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM FlatCardEntity WHERE id =?";
	}
}
