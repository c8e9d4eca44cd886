/*
 * Inserts and deletes flat crypto account rows in a Room database by pairing each entity operation
 * with a statement adapter. The constructor builds insert, delete and update adapters over the
 * same database and passes itself to each one, so they can reach the two converter fields while
 * binding. Every public method runs in its own transaction on the calling thread. It asserts that
 * no suspending transaction is open, begins one, runs the adapter, marks success and ends the
 * transaction in finally, so an exception skips the success mark and the write is rolled back.
 */
package com.obdavex.storage.room.accounts.dao;

import java.util.Collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;

public final class FlatCryptoAccountDao extends CryptoAccountEntityDaoBase {
	/**
	 * Read by the insert and update adapters through their owner reference to turn the created
	 * value into a Long; it is package-private so they can reach it.
	 */
	final TypeConverters dateConverter = new TypeConverters();

	/**
	 * Also read through the owner reference, to map each action's reason to the number bound in
	 * its reason column.
	 */
	final ActionReasonConverter actionConverter = new ActionReasonConverter();

	private final RoomDatabase database;

	private final EntityInsertionAdapter insertAdapter;

	private final EntityDeletionOrUpdateAdapter deleteAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	public FlatCryptoAccountDao(RoomDatabase database
	) {
		this.database = database;
		this.insertAdapter = new FlatCryptoAccountInsertAdapter(this, database);
		this.deleteAdapter = new FlatCryptoAccountDeleteAdapter(this, database);
		this.updateAdapter = new FlatCryptoAccountUpdateAdapter(this, database);
	}

	@Override
	public void createOrUpdate2(final FlatCryptoAccountEntity flatCryptoAccountEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// The insert statement is INSERT OR REPLACE, so an entity whose id already exists
			// overwrites the stored row instead of failing.
			insertAdapter.insert(flatCryptoAccountEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

    @Override
    public void createOrUpdateAll(final Collection<FlatCryptoAccountEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities share one transaction, so if any insert throws, none of the rows from
            // this call are kept.
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final FlatCryptoAccountEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Matches on id only; the other fields of the entity play no part in which row is
            // removed.
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FlatCryptoAccountEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole collection is removed inside one transaction, so either every matching row
            // goes or none does.
            deleteAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
