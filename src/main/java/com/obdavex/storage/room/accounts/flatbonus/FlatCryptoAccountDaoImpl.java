/*
 * Room DAO implementation for FlatBonusAccountEntity that connects one insertion, one deletion and
 * one update adapter to a RoomDatabase, and runs each of its write methods inside its own
 * transaction. The adapters keep a reference back to this object and read its converters and
 * reasonConverter while binding, which is why those fields are package-visible.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import java.util.Collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;

public final class FlatCryptoAccountDaoImpl extends BonusAccountRoomRepository {
     /**
      * Field initializers run before the constructor body, so the converters exist before any
      * adapter that binds through them is built.
      */
     final TypeConverters converters = new TypeConverters();
     final ActionReasonConverter reasonConverter = new ActionReasonConverter();
     private final RoomDatabase database;
     private final EntityInsertionAdapter insertionAdapter;
     private final EntityDeletionOrUpdateAdapter deletionAdapter;
     private final EntityDeletionOrUpdateAdapter updateAdapter;

    public FlatCryptoAccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FlatBonusAccountInsertionAdapter(this, database);
        this.deletionAdapter = new FlatBonusAccountDeletionAdapter(this, database);
        this.updateAdapter = new FlatBonusAccountUpdateAdapter(this, database);
    }

    @Override
    public void createOrUpdate2(FlatBonusAccountEntity accounts) {
        // Every method here follows the same pattern: Room's suspending-transaction check, begin,
        // do the work, mark success, and end in finally. If the adapter throws, success is never
        // marked and endTransaction rolls the work back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(accounts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void createOrUpdateAll(final Collection<FlatBonusAccountEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are written in one transaction, so a failure on any of them leaves none
            // of the batch written.
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final FlatBonusAccountEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FlatBonusAccountEntity> entities) {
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
