/*
 * Implements RateEntityDao's storage operations for the RateEntity table on top of a RoomDatabase.
 * The constructor creates adapters and shared statements that each receive this DAO, so they can
 * reach its converter and database fields. Writes run synchronously inside begin,
 * setTransactionSuccessful and endTransaction, so a failure part-way rolls back everything done in
 * that call. Reads return RxJava Observables from RxRoom that rerun a callable whenever RateEntity
 * changes, and each callable keeps its acquired query until it is garbage collected.
 */
package com.obdavex.storage.room.rate;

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

public final class RateDao extends RateEntityDao
{
    /**
     * Used by the callables and the insertion and update adapters to convert between ServiceType
     * and the int stored in the serviceType column.
     */
    final ServiceTypeConverter serviceTypeConverter = new ServiceTypeConverter();
    /**
     * Package-visible so the query callables open transactions and run queries on this same
     * database.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * The adapters only store this DAO here; field initializers run before the constructor body,
     * so the converter already exists when they later bind values.
     */
    public RateDao(RoomDatabase db)
    {
        database = db;
        insertionAdapter = new RateEntityInsertionAdapter(this, db);
        deletionAdapter = new RateEntityDeletionAdapter(this, db);
        updateAdapter = new RateEntityUpdateAdapter(this, db);
        deleteByIdStatement = new RateDeleteByIdStatement(this, db);
        deleteAllStatement = new RateDeleteAllStatement(this, db);
    }

    // Generic key variant; rate ids are strings.
    @Override
    public void createOrUpdate2(RateEntity rateEntity)
    {
        // Throws IllegalStateException when called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // Runs INSERT OR REPLACE, so a rate whose row conflicts on a unique key overwrites
            // that row.
            insertionAdapter.insert(rateEntity);
            database.setTransactionSuccessful();
            return;
        }
        finally
        {
            database.endTransaction();
        }
    }

    // Queries at most one stored rate.
    @Override
    public Observable<List<RateEntity>> getAll()
    {
        // The true flag makes RxRoom run the callable in a transaction, and the table list decides
        // which changes trigger a rerun.
        return RxRoom.createObservable(database, true, new String[] {
            "RateEntity"
        }, new FirstRateCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM RateEntity LIMIT 1", 0)));
    }

    @Override
    public void createOrUpdateAll(Collection<RateEntity> collection)
    {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // The whole collection is written in one transaction, so one failing row also undoes
            // the rows already written.
            insertionAdapter.insert(collection);
            database.setTransactionSuccessful();
            return;
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(Collection<RateEntity> collection)
    {
        database.beginTransaction();
        try
        {
            // Delegates to RateEntityDao's deleteAll; wrapping it here makes whatever deletions it
            // performs commit together.
            super.deleteAll(collection);
            database.setTransactionSuccessful();
            return;
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public Observable<List<RateEntity>> getAllSorted(String s)
    {
        // s is bound as a parameter value, not spliced into the SQL text; a null s binds SQL NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RateEntity ORDER BY ?", 1);
        if (s == null)
        {
            statement.bindNull(1);
        } else
        {
            statement.bindString(1, s);
        }
        return RxRoom.createObservable(database, true, new String[] {
            "RateEntity"
        }, new OrderedRatesCallable(this, statement));
    }

    @Override
    public void deleteAll2(Collection<RateEntity> collection)
    {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // Each entity is deleted by its id; entities with no matching row are passed over
            // without error.
            deletionAdapter.handleMultiple(collection);
            database.setTransactionSuccessful();
            return;
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public void remove(RateEntity rateEntity)
    {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // Matches on the entity's id alone; if no row has that id, nothing changes.
            deletionAdapter.handle(rateEntity);
            database.setTransactionSuccessful();
            return;
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public void clear()
    {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt;
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back to its pool even when the delete throws.
        stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try
        {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    public void deleteById(String s)
    {
        database.assertNotSuspendingTransaction();
        // A null s binds NULL, and because id = NULL is never true in SQL, nothing is deleted.
        SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        if (s == null)
        {
            stmt.bindNull(1);
        } else
        {
            stmt.bindString(1, s);
        }
        database.beginTransaction();
        try
        {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public Observable<List<RateEntity>> getById2(String s)
    {
        RoomSQLiteQuery statement;
        // A null s binds NULL, which matches no row, so the Observable emits an empty list.
        statement = RoomSQLiteQuery.acquire("SELECT * FROM RateEntity WHERE id = ?", 1);
        if (s == null)
        {
            statement.bindNull(1);
        } else
        {
            statement.bindString(1, s);
        }
        return RxRoom.createObservable(database, true, new String[] {
            "RateEntity"
        }, new RateByIdCallable(this, statement));
    }
}
