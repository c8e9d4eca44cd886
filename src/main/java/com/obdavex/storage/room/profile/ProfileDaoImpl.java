/*
 * Stores and reads ProfileEntity rows through Room. Each write method runs an insertion or
 * deletion adapter, a shared SQL statement or the base-class deleteAll inside one database
 * transaction, and commits only if that work returns without throwing. Each read method builds a
 * pooled query and hands it to RxRoom together with a callable that maps cursor rows. The
 * converter fields are package-visible so those callables, such as ProfileListCallable, can decode
 * promos, dates, reason codes and status codes through this DAO instance. Shared statements are
 * released in a finally block after their transaction ends.
 */
package com.obdavex.storage.room.profile;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.storage.room.profile.verificationInfo.EnumConverter;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Extends ProfileRoomDao, so deleteAll can defer to the base implementation while the other
 * overrides call Room directly.
 */
public final class ProfileDaoImpl extends ProfileRoomDao {
    /**
     * Package-visible so the callables built here open their transactions and cursors on this same
     * database.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Package-visible, like the three converters below, because ProfileListCallable reads them
     * through its dao reference; decodePromos turns the stored promos string into a list of
     * CardReplacementType.
     */
    final PromosConverter stringListConverter = new PromosConverter();

    final TypeConverters dateConverter = new TypeConverters();

    final ActionReasonConverter actionsConverter = new ActionReasonConverter();

    final EnumConverter verificationConverter = new EnumConverter();

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement deleteByIdStatement;

    private final SharedSQLiteStatement clearStatement;

    /**
     * Each adapter and shared statement is created once per DAO and given this instance plus the
     * database; later calls reuse them rather than rebuilding them.
     */
    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ProfileEntityInsertionAdapter(this, database);
        this.deletionAdapter = new ProfileEntityDeletionAdapter(this, database);
        this.updateAdapter = new ProfileEntityUpdateAdapter(this, database);
        this.deleteByIdStatement = new ProfileDeleteByIdQuery(this, database);
        this.clearStatement = new ProfileDeleteAllQuery(this, database);
    }

    @Override
    public void removeById(String id) {
        // A null id deletes nothing, as shown below.
        deleteById(id);
    }

    @Override
    public void remove(final ProfileEntity obj) {
        // Room's guard against issuing this blocking write from inside a suspending transaction;
        // it runs before beginTransaction, so misuse throws before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deletionAdapter.handle(obj);
            // Marking success before endTransaction is what commits; if handle throws, this step
            // is skipped and endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.database.assertNotSuspendingTransaction();
        // acquire checks out the shared compiled statement, which must be handed back through
        // release; that is why release sits in the finally below.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // Bind positions are 1-based, and the single placeholder is position 1.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction on success and on failure alike, so the shared statement
            // is never left checked out.
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public Observable<List<ProfileEntity>> getAll() {
        // LIMIT 1 means the emitted list holds zero or one profile, however many rows the table
        // has.
        final String _sql = "SELECT * FROM ProfileEntity LIMIT 1";
        // The second argument is the number of bind slots, 0 here because this SQL has no
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Naming ProfileEntity as the observed table makes RxRoom re-run the callable and emit a
        // fresh list whenever that table changes.
        return RxRoom.createObservable(database, true, new String[]{"ProfileEntity"}, new ProfileAllCallable(this, _statement));
    }

    @Override
    public void createOrUpdate2(final ProfileEntity obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void createOrUpdateAll(final Collection<ProfileEntity> objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole collection is inserted in one transaction, so a failure on any element
            // leaves none of it written.
            insertionAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Runs the base implementation inside one transaction.
    @Override
    public void deleteAll(final Collection<ProfileEntity> objects) {
        this.database.beginTransaction();
        try {
            // If the base implementation throws, success is never marked and endTransaction rolls
            // back whatever it had already written.
            super.deleteAll(objects);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<ProfileEntity> objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple walks the whole collection inside this single transaction, so the
            // deletes are committed together or not at all.
            deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public Observable<List<ProfileEntity>> getById2(final String id) {
        final String _sql = "SELECT * FROM ProfileEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL; otherwise the string fills the one id placeholder.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createObservable(database, true, new String[]{"ProfileEntity"}, new ProfileListQuery(this, _statement));
    }

    @Override
    public Observable<List<ProfileEntity>> getAllSorted(final String sortField) {
        final String _sql = "SELECT * FROM ProfileEntity ORDER BY ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sortField binds SQL NULL; otherwise the string is bound as a value into the
        // single placeholder.
        if (sortField == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortField);
        }
        // Rows from this query are mapped by ProfileListCallable, which turns every matching row
        // into a ProfileEntity.
        return RxRoom.createObservable(database, true, new String[]{"ProfileEntity"}, new ProfileListCallable(this, _statement));
    }
}
