/*
 * Stores ExternalCardEntity rows through Room: writes and per-entity deletes go through adapters,
 * while clear and deleteById use shared compiled statements. Each blocking method checks for a
 * suspending transaction, then wraps its work in begin, mark success and end, so an exception
 * leaves nothing committed. Reads return RxJava Observables built from a freshly acquired query
 * and a callable, and Room re-runs that callable whenever the ExternalCardEntity table changes.
 * The converter fields are created before the constructor hands `this` to the adapters, so the
 * adapters find them set.
 */
package com.obdavex.storage.room.externalCard;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.accounts.flatfiat.ColumnConverter;
import com.obdavex.storage.room.actions.ActionReasonConverter;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Room DAO for external cards. The database and converter fields are package-visible because the
 * adapters and query callables read them.
 */
public final class ExternalCardBaseDaoImpl extends ExternalCardBaseDao {

    final RoomDatabase database;
    /**
     * The four converters live on the DAO, so each is created once and shared by whatever adapter
     * or callable reads it through its DAO reference.
     */
    final ColumnConverter paymentSystemConverter = new ColumnConverter();
    final ActionReasonConverter withdrawReasonConverter = new ActionReasonConverter();
    final TypeConverters dateTimeConverter = new TypeConverters();
    final ExternalCardStatusConverter statusConverter = new ExternalCardStatusConverter();
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared statements are compiled once and handed out by acquire; each caller releases its
     * statement afterwards so it can be reused.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public ExternalCardBaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ExternalCardEntityInsertAdapter(this, database);
        this.deletionAdapter = new ExternalCardEntityDeleteAdapter(this, database);
        this.updateAdapter = new ExternalCardEntityUpdateAdapter(this, database);
        this.deleteByIdStatement = new ExternalCardDeleteByIdQuery(this, database);
        this.deleteAllStatement = new ExternalCardDeleteAllQuery(this, database);
    }

    @Override
    public void createOrUpdate2(ExternalCardEntity entity) {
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
    public void createOrUpdateAll(Collection<ExternalCardEntity> cards) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All cards are inserted in one transaction, so a failure on any card rolls back the
            // ones before it; an empty collection commits without writing.
            insertionAdapter.insert(cards);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(Collection<ExternalCardEntity> cards) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each card by its key within one transaction; cards with no stored row are
            // skipped.
            deletionAdapter.handleMultiple(cards);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(ExternalCardEntity entity) {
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
    public void clear() {
        database.assertNotSuspendingTransaction();
        // Acquiring before beginTransaction and releasing in the finally block keeps the shared
        // statement balanced whether the delete succeeds or throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every row in one statement; on an empty table it succeeds and changes
            // nothing.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteById(final String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        // A null id binds NULL, and `id = NULL` is never true in SQL, so the call then deletes
        // nothing.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public Observable<List<ExternalCardEntity>> getAll() {
        final String _sql = "SELECT * FROM ExternalCardEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true flag makes Room run the query on its transaction executor; the observable emits
        // again after each change to ExternalCardEntity.
        return RxRoom.createObservable(database, true, new String[]{"ExternalCardEntity"}, new ExternalCardListCallable(this, _statement));
    }

    @Override
    public Observable<List<ExternalCardEntity>> getAllSorted(final String orderBy) {
        final String _sql = "SELECT * FROM ExternalCardEntity ORDER BY ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (orderBy == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderBy);
        }
        // Reads rows with the same callable as getAll, so both observables build their cards the
        // same way.
        return RxRoom.createObservable(database, true, new String[]{"ExternalCardEntity"}, new ExternalCardListCallable(this, _statement));
    }

    @Override
    public Observable<List<ExternalCardEntity>> getById2(final String id) {
        final String _sql = "SELECT * FROM ExternalCardEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // This query uses ExternalCardQueryCallable rather than the list callable; a null id binds
        // NULL and so matches no row.
        return RxRoom.createObservable(database, true, new String[]{"ExternalCardEntity"}, new ExternalCardQueryCallable(this, _statement));
    }
}
