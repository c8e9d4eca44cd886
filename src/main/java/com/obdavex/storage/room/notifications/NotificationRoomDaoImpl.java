/*
 * Backs NotificationRoomDao with Room: inserts and per-entity deletes go through
 * NotificationInsertAdapter and NotificationDeleteAdapter, clear and deleteById go through shared
 * compiled statements, and every read goes through NotificationListCallable. Each blocking method
 * first checks for a suspending transaction, then wraps its work in begin, mark success and end,
 * so a thrown exception leaves nothing committed. Read methods acquire a fresh query, bind it, and
 * return an RxJava Observable that re-runs the query whenever NotificationEntity changes.
 */
package com.obdavex.storage.room.notifications;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.TypeConverters;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Room DAO for notifications. The entity's timestamp is stored in the version column, the column
 * NotificationDaoImpl sorts on. The database and converter fields are package-visible because the
 * adapters and the query callable read them.
 */
public final class NotificationRoomDaoImpl extends NotificationRoomDao {

    final RoomDatabase database;
    /**
     * The insert adapter writes dates through this one converter instance and
     * NotificationListCallable reads them back through it, so both directions go through the same
     * object.
     */
    final TypeConverters dateTimeConverter = new TypeConverters();
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * The converter field is initialized before this body runs, so the adapters created here find
     * it set when they read it through the DAO.
     */
    public NotificationRoomDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NotificationInsertAdapter(this, database);
        this.deletionAdapter = new NotificationDeleteAdapter(this, database);
        this.deleteByIdStatement = new NotificationDeleteByIdQuery(this, database);
        this.deleteAllStatement = new NotificationDeleteAllQuery(this, database);
    }

    @Override
    public void createOrUpdate2(NotificationEntity entity) {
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
    public void createOrUpdateAll(Collection<NotificationEntity> notifications) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole collection, so if the fourth of ten inserts throws,
            // the first three are rolled back; an empty collection commits with no writes.
            insertionAdapter.insert(notifications);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll2(Collection<NotificationEntity> notifications) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each notification is deleted by id; notifications with no stored row are skipped,
            // and the batch commits or rolls back as one.
            deletionAdapter.handleMultiple(notifications);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(NotificationEntity entity) {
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
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it is returned even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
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
        // A null id binds NULL, which matches no row, so the delete then removes nothing.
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
    public Observable<List<NotificationEntity>> getAll() {
        final String _sql = "SELECT * FROM NotificationEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With false, Room runs the callable on its query executor rather than its transaction
        // executor; the callable opens no transaction, and its single SELECT reads one database
        // state.
        return RxRoom.createObservable(database, false, new String[]{"NotificationEntity"}, new NotificationListCallable(this, _statement));
    }

    @Override
    public Observable<List<NotificationEntity>> getAllSorted(final String orderBy) {
        final String _sql = "SELECT * FROM NotificationEntity ORDER BY ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (orderBy == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderBy);
        }
        // Each observable gets its own NotificationListCallable, which keeps this bound query for
        // every re-run.
        return RxRoom.createObservable(database, false, new String[]{"NotificationEntity"}, new NotificationListCallable(this, _statement));
    }

    @Override
    public Observable<List<NotificationEntity>> getById2(final String id) {
        final String _sql = "SELECT * FROM NotificationEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Emits an empty list when no row has this id, and always an empty list for a null id.
        return RxRoom.createObservable(database, false, new String[]{"NotificationEntity"}, new NotificationListCallable(this, _statement));
    }
}
