/*
 * Room data access for VerifiedDeviceEntity rows. Most writes run in their own transaction after
 * Room's check that no suspending transaction is open, using insertion and deletion adapters or
 * shared delete statements. saveAll instead wraps the parent class's logic in one transaction.
 * Reads return RxJava observables that watch the VerifiedDeviceEntity table. Each is backed by a
 * callable that receives this DAO and reads its database and dateConverter fields.
 */
package com.obdavex.storage.room.device;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.SortSpec;
import com.obdavex.storage.room.TypeConverters;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class VerifiedDevicesBaseDaoImpl extends VerifiedDevicesBaseDao {

    final RoomDatabase database;
    /**
     * Shared by the adapters and query callables through their dao field, so dates are converted
     * the same way on write and on read.
     */
    final TypeConverters dateConverter = new TypeConverters();
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * The table's columns, which getAllSorted may order by.
     */
    private static final List<String> SORT_COLUMNS = Arrays.asList("deviceId", "deviceName", "isCurrent", "dateAdded");

    public VerifiedDevicesBaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VerifiedDeviceInsertionAdapter(this, database);
        this.deletionAdapter = new VerifiedDeviceDeletionAdapter(this, database);
        this.updateAdapter = new VerifiedDeviceUpdateAdapter(this, database);
        this.deleteByIdStatement = new DeleteDeviceByIdStatement(this, database);
        this.deleteAllStatement = new DeleteAllDevicesStatement(this, database);
    }

    @Override
    public void deleteById(String id) {
        deleteByDeviceId(id);
    }

    /**
     * Goes through the REPLACE insert, so an existing device with the same key is overwritten
     * rather than rejected.
     */
    @Override
    public void createOrUpdate2(VerifiedDeviceEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The SQL carries LIMIT 1, so each emission holds at most one device; the observable queries
     * again whenever the table changes.
     */
    @Override
    public Observable<List<VerifiedDeviceEntity>> getAll() {
        final String _sql = "SELECT * FROM VerifiedDeviceEntity LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(database, true, new String[]{"VerifiedDeviceEntity"}, new FirstDeviceQuery(this, _statement));
    }

    /**
     * All devices are inserted in one transaction, and an exception on any of them rolls back the
     * whole batch.
     */
    @Override
    public void createOrUpdateAll(Collection<VerifiedDeviceEntity> devices) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(devices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the parent's saveAll in a single transaction, so the collection commits together or
     * not at all.
     */
    @Override
    public void saveAll(Collection<VerifiedDeviceEntity> items) {
        database.beginTransaction();
        try {
            super.saveAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The sort is spliced into the SQL text by SortSpec.orderByClause with the permitted column
     * list, so the query has no bound arguments.
     */
    @Override
    public Observable<List<VerifiedDeviceEntity>> getAllSorted(final String name) {
        final String _sql = "SELECT * FROM VerifiedDeviceEntity" + SortSpec.orderByClause(name, "VerifiedDeviceEntity", SORT_COLUMNS);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(database, true, new String[]{"VerifiedDeviceEntity"}, new SortedDevicesQuery(this, _statement));
    }

    /**
     * Each device is deleted by deviceId within one shared transaction; the count of removed rows
     * is not used.
     */
    @Override
    public void deleteAll2(Collection<VerifiedDeviceEntity> devices) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(devices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void remove(VerifiedDeviceEntity entity) {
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
     * Acquires the shared delete-all statement and runs it in a transaction. It releases the
     * statement in finally, after endTransaction, even if the delete throws.
     */
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = deleteAllStatement.acquire();

        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }

    }

    /**
     * Called by deleteById. It binds the id at index 1, with null bound as SQL NULL, which matches
     * no row.
     */
    public void deleteByDeviceId(final String deviceId) {

        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();

        if (deviceId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, deviceId);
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

    /**
     * The id is bound before the observable exists. DeviceByIdQuery keeps this bound query and
     * releases it only when it is collected.
     */
    @Override
    public Observable<List<VerifiedDeviceEntity>> getById2(final String deviceId) {
        final String _sql = "SELECT * FROM VerifiedDeviceEntity WHERE deviceId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (deviceId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceId);
        }
        return RxRoom.createObservable(database, true, new String[]{"VerifiedDeviceEntity"}, new DeviceByIdQuery(this, _statement));
    }
}
