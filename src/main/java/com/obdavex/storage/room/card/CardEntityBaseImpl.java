/*
 * Runs each write or delete of a FlatCardEntity through a Room adapter inside its own blocking
 * transaction on the given database. Every public method follows the same order: check for a
 * suspending transaction, begin, call the adapter, mark success, and end in a finally block.
 * Because of that order, a thrown exception rolls the work back. Methods that take a collection
 * apply the whole collection as one unit.
 */
package com.obdavex.storage.room.card;

import java.util.Collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.accounts.flatfiat.ColumnConverter;
import com.obdavex.storage.room.actions.ActionReasonConverter;

/**
 * Holds the converters that its adapters read through their dao field.
 */
public final class CardEntityBaseImpl extends CardEntityBase {

	/**
	 * Each DAO instance owns these converters, so they are created once and reused on every
	 * adapter call rather than once per row.
	 */
	final CardEnumConverter enumConverter = new CardEnumConverter();
	final ColumnConverter amountConverter = new ColumnConverter();
	final TypeConverters dateTimeConverter = new TypeConverters();
	final ActionReasonConverter actionConverter = new ActionReasonConverter();

	private final RoomDatabase database;
	private final EntityInsertionAdapter __insertionAdapterOfFlatCardEntity;

	private final EntityDeletionOrUpdateAdapter __deletionAdapterOFlatCardEntity;

	private final EntityDeletionOrUpdateAdapter
			__updateAdapterOfFlatCardEntity;

	public CardEntityBaseImpl(final RoomDatabase database) {
		this.database = database;
		// The adapters receive `this`. Field initializers have already run, so they see converters
		// that are set.
		this.__insertionAdapterOfFlatCardEntity = new FlatCardInsertAdapter(this, database);
		this.__deletionAdapterOFlatCardEntity = new FlatCardDeleteAdapter(this, database);
		this.__updateAdapterOfFlatCardEntity = new FlatCardUpdateAdapter(this, database);
	}

	@Override
	public void createOrUpdate2(final FlatCardEntity user) {
		// Fails fast when called inside a suspending transaction, which this blocking transaction
		// cannot join.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			__insertionAdapterOfFlatCardEntity.insert(user);
			// Without this call, endTransaction in the finally block rolls back whatever the
			// adapter wrote.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

    @Override
    public void createOrUpdateAll(final Collection<FlatCardEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole collection is written inside one transaction, so if the third of five
            // entities fails, the first two are rolled back too; an empty collection commits
            // without writing.
            __insertionAdapterOfFlatCardEntity.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final FlatCardEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes by the adapter's key; an entity with no matching row changes nothing and
            // does not throw.
            __deletionAdapterOFlatCardEntity.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FlatCardEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // As in createOrUpdateAll, the deletes for every entity commit together or not at all.
            __deletionAdapterOFlatCardEntity.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
