/*
 * Writes and deletes FlatFiatAccountEntity rows, wrapping every adapter call in its own database
 * transaction. The constructor hands itself to the insert, delete and update adapters, so they can
 * reach the shared converter fields while binding statement values. Each public method checks that
 * the caller is not inside a suspending transaction, opens a transaction, runs one adapter call,
 * marks it successful and ends it in a finally block.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import java.util.Collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;

public final class FlatFiatAccountDao extends FiatAccountJoinDao {
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Package-private so the adapters can reach it through their dao reference. Field initialisers
     * run before the constructor body, so it exists before the adapters are built.
     */
    final TypeConverters commonConverter = new TypeConverters();
    private final EntityInsertionAdapter insertAdapter;
    final ActionReasonConverter actionConverter = new ActionReasonConverter();
    final FiatAccountEnumConverter statusConverter = new FiatAccountEnumConverter();
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public FlatFiatAccountDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FlatFiatAccountInsertAdapter(this, database);
        this.deleteAdapter = new FlatFiatAccountDeleteAdapter(this, database);
        this.updateAdapter = new FlatFiatAccountUpdateAdapter(this, database);
    }

    @Override
    public void createOrUpdate2(FlatFiatAccountEntity flatFiatAccount) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(flatFiatAccount);
            // Reached only if the insert did not throw. Ending a transaction that was not marked
            // successful rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void createOrUpdateAll(final Collection<FlatFiatAccountEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities go in one transaction, so an exception on any of them rolls back the
            // whole batch.
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final FlatFiatAccountEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FlatFiatAccountEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
