/*
 * Deletes one flat crypto account row chosen by its id; the DAO runs it for single and batch
 * removal.
 */
package com.obdavex.storage.room.accounts.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FlatCryptoAccountDeleteAdapter extends EntityDeletionOrUpdateAdapter<FlatCryptoAccountEntity> {
	final FlatCryptoAccountDao owner;

	FlatCryptoAccountDeleteAdapter(FlatCryptoAccountDao owner, RoomDatabase database) {
		super(database);
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `FlatCryptoAccountEntity` WHERE `id` = ?";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, FlatCryptoAccountEntity value) {
		// A null id binds NULL, and since `id = NULL` is never true in SQL, the delete then
		// removes nothing.
		if (value.getId() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, value.getId());
		}
	}
}
