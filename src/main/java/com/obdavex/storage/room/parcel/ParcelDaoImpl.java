/*
 * Room-backed ParcelRoomDao over the ParcelEntity table, which has an id text column and a
 * parcelData blob column. The constructor builds the insert, delete and update adapters and two
 * shared statements, all on the same database. Every write method begins its own transaction,
 * commits with setTransactionSuccessful and ends the transaction in finally, so a write that
 * throws is rolled back. Reads return RxJava observables built from the callables in this package,
 * which reach back into the database field.
 */
package com.obdavex.storage.room.parcel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public final class ParcelDaoImpl extends ParcelRoomDao {
    /**
     * Package-private so the callables can begin transactions and run queries on it.
     */
    final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public ParcelDaoImpl(RoomDatabase database2) {
        this.database = database2;
        this.insertionAdapter = new ParcelInsertionAdapter(this, database2);
        this.deletionAdapter = new ParcelDeletionAdapter(this, database2);
        this.updateAdapter = new ParcelUpdateAdapter(this, database2);
        this.deleteByIdStatement = new ParcelDeleteByIdQuery(this, database2);
        this.deleteAllStatement = new ParcelDeleteAllQuery(this, database2);
    }

    @Override
    public void createOrUpdate2(ParcelRecord item) {
        // Room's check that this blocking call is not made from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter uses INSERT OR REPLACE, so a record whose id already exists overwrites
            // that row instead of failing.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void remove(ParcelRecord item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by id only. A record whose id is not stored deletes nothing and raises no
            // error.
            this.deletionAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(Collection<ParcelRecord> collection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction covers the whole collection, so if a delete throws, none of the rows
            // are removed.
            this.deletionAdapter.handleMultiple(collection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void createOrUpdateAll(Collection<ParcelRecord> collection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the collection holds two records with the same id, the later insert replaces the
            // earlier one.
            this.insertionAdapter.insert(collection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the shared delete-by-id statement. A null id binds NULL, and because id = NULL is never
     * true in SQL, no row is removed.
     */
    public void deleteById(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        if (str == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally after the transaction ends, so the shared compiled statement is
            // available to the next caller even when the delete throws.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll(Collection<ParcelRecord> collection) {
        // Wraps the base class's deleteAll in one transaction, so whatever writes it makes commit
        // or roll back together.
        this.database.beginTransaction();
        try {
            super.deleteAll(collection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<List<ParcelRecord>> getById2(String id) {
        // Taken from Room's query pool. ParcelByIdCallable owns it from here and releases it, so
        // it is not released in this method.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ParcelEntity WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Emits once on subscription and again whenever ParcelEntity is invalidated. The true flag
        // makes Room run each query inside a transaction.
        return RxRoom.createObservable(this.database, true, new String[]{"ParcelEntity"}, new ParcelByIdCallable(this, _statement));
    }

    @Override
    public Observable<List<ParcelRecord>> getAllSorted(String sortField) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ParcelEntity ORDER BY ?", 1);
        if (sortField == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sortField);
        }
        return RxRoom.createObservable(this.database, true, new String[]{"ParcelEntity"}, new ParcelsOrderedCallable(this, _statement));
    }

    @Override
    public Observable<List<ParcelRecord>> getAll() {
        // LIMIT 1 caps the list at one record, and an empty table yields an empty list.
        return RxRoom.createObservable(this.database, true, new String[]{"ParcelEntity"}, new ParcelsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM ParcelEntity LIMIT 1", 0)));
    }
}
