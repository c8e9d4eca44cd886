package com.obdavex.storage.room.accounts.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable compiled statement that deletes one row by id. The caller binds the single ? before
 * each run.
 */
class FlatCryptoAccountDeleteByIdQuery extends SharedSQLiteStatement {
	final FlatCryptoAccountDao2 owner;

	FlatCryptoAccountDeleteByIdQuery(FlatCryptoAccountDao2 owner, RoomDatabase database) {
		super(database);
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM FlatCryptoAccountEntity WHERE id =?";
	}
}
