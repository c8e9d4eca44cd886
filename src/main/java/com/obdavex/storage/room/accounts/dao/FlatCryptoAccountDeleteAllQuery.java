/*
 * Holds a reusable statement that empties the whole FlatCryptoAccountEntity table, with no
 * parameter and no filter, for its FullCryptoAccountDaoImpl owner.
 */
package com.obdavex.storage.room.accounts.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlatCryptoAccountDeleteAllQuery extends SharedSQLiteStatement {
	final FullCryptoAccountDaoImpl owner;

	FlatCryptoAccountDeleteAllQuery(FullCryptoAccountDaoImpl owner, RoomDatabase database) {
		super(database);
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM FlatCryptoAccountEntity";
	}
}
