/*
 * Writes FlatCountryEntity rows through Room's entity adapters. Each public method asserts that no
 * suspending transaction is active, then runs one adapter call inside its own transaction. Inserts
 * go through the insert adapter's INSERT OR REPLACE, so they act as create-or-update, and removals
 * delete by id.
 */
package com.obdavex.storage.room.countries;

import java.util.Collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class FlatCountryDao extends FlatCountryStore {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public FlatCountryDao(RoomDatabase database) {
    this.database = database;
	  this.insertAdapter = new FlatCountryInsertAdapter(this, database);
	  this.deleteAdapter = new FlatCountryDeleteAdapter(this, database);
	  this.updateAdapter = new FlatCountryUpdateAdapter(this, database);
  }

  @Override
  public void createOrUpdate2(FlatCountryEntity entity) {
    // Fails fast inside a suspending transaction, since this method starts its own blocking one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
	    insertAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

    @Override
    public void createOrUpdateAll(final Collection<FlatCountryEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities go in one transaction: if any insert throws, none of them are kept.
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(final FlatCountryEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes by the entity's id; an id with no matching row deletes nothing and raises no
            // error.
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FlatCountryEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Removes every entity by id within one transaction, so a failure partway through
            // undoes the earlier deletes.
            deleteAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
