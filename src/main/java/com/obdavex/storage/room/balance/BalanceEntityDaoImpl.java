/*
 * Implements the balance Room DAO over one RoomDatabase. Writes run synchronously inside a
 * transaction, and reads return RxJava observables that query again whenever the BalanceEntity
 * table changes. Writes use three statement adapters and two shared delete statements, all built
 * once in the constructor. Each holds a reference back to this DAO so it can reach the shared
 * converters. Each read method acquires a RoomSQLiteQuery, binds it, and gives it to a callable
 * that turns the cursor rows into entities and releases the query when finalized.
 */
package com.obdavex.storage.room.balance;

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

public final class BalanceEntityDaoImpl extends BalanceRoomDao {
  /**
   * Owns the connection used by every adapter, statement and callable. The callables read it
   * through this package-private field.
   */
  final RoomDatabase database;

  /**
   * One converter instance, shared by the adapters and callables, converts BigDecimal and Currency
   * values to and from text.
   */
  final TypeConverters converters = new TypeConverters();

  private final androidx.room.EntityInsertionAdapter insertionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteByAccountOrCardQuery;

  private final SharedSQLiteStatement deleteAllQuery;

  /**
   * The table's columns, which getAllSorted may order by.
   */
  private static final List<String> SORT_COLUMNS = Arrays.asList("accountId", "cardId", "amount", "totalAmount", "currency", "precision");

  public BalanceEntityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new BalanceEntityInsertionAdapter(this, database);
    this.deletionAdapter = new BalanceEntityDeletionAdapter(this, database);
    this.updateAdapter = new BalanceEntityUpdateAdapter(this, database);
    this.deleteByAccountOrCardQuery = new BalanceEntityDeleteByAccountOrCardQuery(this, database);
    this.deleteAllQuery = new BalanceEntityDeleteAllQuery(this, database);
  }

  @Override
  public void createOrUpdate2(final BalanceEntity objects) {
    // Throws if called on the main thread unless the database was built to allow that. Callers
    // must run this on a background thread.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The insert uses INSERT OR REPLACE, so saving an entity that conflicts with an existing row
      // on a key overwrites that row instead of failing.
      insertionAdapter.insert(objects);
      // Without this call, endTransaction rolls back. An exception from insert therefore leaves
      // the table unchanged.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void createOrUpdateAll(final Collection<BalanceEntity> objects) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // All rows go in within one transaction. If any bind or insert throws, none of them is kept.
      insertionAdapter.insert(objects);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** Runs the inherited implementation inside a single transaction. */
  @Override
  public void saveAll(final Collection<BalanceEntity> objects) {
    database.beginTransaction();
    try {
      // Any writes the inherited saveAll makes commit or roll back together. Transactions begun by
      // other methods here while this one is open are nested and join it.
      super.saveAll(objects);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll2(final Collection<BalanceEntity> objects) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Deletes each entity by its cardId and accountId pair. An entity that matches no row is
      // skipped without an error.
      deletionAdapter.handleMultiple(objects);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void remove(final BalanceEntity balance) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      deletionAdapter.handle(balance);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotMainThread();
    // The shared statement is acquired before the transaction and released in finally. It goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllQuery.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteByAccountOrCardQuery.acquire();
    // The same id is bound to both placeholders, so a row is deleted when either its accountId or
    // its cardId equals id. For example, id "A1" removes rows with accountId A1 as well as rows
    // with cardId A1.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByAccountOrCardQuery.release(_stmt);
    }
  }

  @Override
  public Observable<List<BalanceEntity>> getAllSorted(final String orderBy) {
    // orderBy goes into the SQL text only as checked column names, see SortSpec.orderByClause.
    final String _sql = "SELECT * FROM BalanceEntity" + SortSpec.orderByClause(orderBy, "BalanceEntity", SORT_COLUMNS);
    // Nothing is bound here because the ordering is part of the SQL text. Each distinct orderBy
    // therefore produces its own query string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(database, false, new String[]{"BalanceEntity"}, new BalanceSortedCallable(this, _statement));
  }

  @Override
  public Observable<List<BalanceEntity>> getById2(final String id) {
    // One id can match several rows through either column, so the result is a list rather than a
    // single entity.
    final String _sql = "SELECT * FROM BalanceEntity WHERE accountId =? OR cardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table-name array tells RxRoom which changes trigger a new query. A change to any
    // BalanceEntity row re-runs the callable, even if none of the matched rows changed.
    return RxRoom.createObservable(database, false, new String[]{"BalanceEntity"}, new BalanceByAccountOrCardCallable(this, _statement));
  }

  @Override
  public Observable<List<BalanceEntity>> getAll() {
    // Because of LIMIT 1, each emission holds at most one entity, or an empty list when the table
    // is empty.
    final String _sql = "SELECT * FROM BalanceEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(database, false, new String[]{"BalanceEntity"}, new BalanceLimitOneCallable(this, _statement));
  }
}
