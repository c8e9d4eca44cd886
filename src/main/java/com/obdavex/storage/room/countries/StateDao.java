/*
 * Writes StateEntity rows. Each public method runs one adapter call inside its own transaction,
 * after Room's guard against an open suspending transaction. Inserts use INSERT OR REPLACE, so
 * saving a state whose key already exists replaces that row. Deletes match rows by country_id
 * together with code.
 */
package com.obdavex.storage.room.countries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collection;

public final class StateDao extends StateStore {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * All three adapters share this database, so their statements run inside the transactions
     * opened here.
     */
    public StateDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StateInsertionAdapter(this, database);
        this.deletionAdapter = new StateDeletionAdapter(this, database);
        this.updateAdapter = new StateUpdateAdapter(this, database);
    }

    /**
     * The whole collection is inserted in one transaction. If any row throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row.
     */
    @Override
    public void createOrUpdateAll(Collection<StateEntity> states) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(states);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void createOrUpdate2(final StateEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final StateEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * handleMultiple deletes each entity by its key; the count of removed rows it returns is not
     * used.
     */
    @Override
    public void deleteAll2(final Collection<StateEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
