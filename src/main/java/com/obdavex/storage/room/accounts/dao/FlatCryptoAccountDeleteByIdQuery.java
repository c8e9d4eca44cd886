/*
 * Holds a reusable statement that deletes the FlatCryptoAccountEntity row whose id equals its
 * single placeholder, which must be bound before the statement runs.
 */
package com.obdavex.storage.room.accounts.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatCryptoAccountDeleteByIdQuery extends SharedSQLiteStatement {
	final FullCryptoAccountDaoImpl owner;

	FlatCryptoAccountDeleteByIdQuery(FullCryptoAccountDaoImpl owner, RoomDatabase database) {
		super(database);
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM FlatCryptoAccountEntity WHERE id =?";
	}
}
