/*
 * Implements the account-UI DAO on Room: writes run on the calling thread inside a database
 * transaction, and reads return RxJava observables that rerun their query each time the
 * AccountUiEntity table changes. The constructor binds one insert adapter, one delete adapter, one
 * update adapter and two shared statements to the same RoomDatabase. The row-reading callables
 * reach back through the database field to run their own transactions.
 */
package com.obdavex.storage.room.accounts.ui;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.SortSpec;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class AbstractAccountUiDaoImpl extends AbstractAccountUiDao {
  final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<AccountUiEntity> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<AccountUiEntity> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<AccountUiEntity> updateAdapter;

  private final SharedSQLiteStatement deleteByIdQuery;

  private final SharedSQLiteStatement deleteAllQuery;

  /**
   * The table's columns, which getAllSorted may order by.
   */
  private static final List<String> SORT_COLUMNS = Arrays.asList("id", "isHidden", "order", "frozenAmount");

  public AbstractAccountUiDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new AccountUiInsertAdapter(this, __db);
    this.deleteAdapter = new AccountUiDeleteAdapter(this, __db);
    this.updateAdapter = new AccountUiUpdateAdapter(this, __db);
    this.deleteByIdQuery = new AccountUiDeleteByIdQuery(this, __db);
    this.deleteAllQuery = new AccountUiDeleteAllQuery(this, __db);
  }

  @Override
  public void createOrUpdate2(AccountUiEntity entity) {
    // Fails fast when the current thread is inside a coroutine (suspending) transaction, where a
    // blocking write is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert statement is INSERT OR REPLACE, so a row that breaks a uniqueness constraint is
      // replaced instead of raising an error.
      insertAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void createOrUpdateAll(Collection<AccountUiEntity> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows go in through one transaction, so if any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole batch.
      insertAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll2(Collection<AccountUiEntity> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the pooled statement goes back even when the delete throws.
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
  public void remove(AccountUiEntity entity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Observable<List<AccountUiEntity>> getAll() {
    final String _sql = "SELECT * FROM AccountUiEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag makes RxRoom run the callable inside a transaction, and RxRoom reruns it on
    // each invalidation of the listed table. The callable, not this method, releases the
    // statement.
    return RxRoom.createObservable(database, true, new String[]{"AccountUiEntity"}, new AccountUiAllCallable(this, _statement));
  }

  @Override
  public Observable<List<AccountUiEntity>> getAllSorted(String order) {
    // order goes into the SQL text only as checked column names, see SortSpec.orderByClause.
    final String _sql = "SELECT * FROM AccountUiEntity" + SortSpec.orderByClause(order, "AccountUiEntity", SORT_COLUMNS);
    // Acquired with zero arguments, because the ORDER BY text is part of the SQL itself rather
    // than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(database, true, new String[]{"AccountUiEntity"}, new AccountUiOrderedCallable(this, _statement));
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void deleteAll(Collection<AccountUiEntity> entities) {
    database.beginTransaction();
    try {
      // If the base call throws, success is never marked, and endTransaction rolls back any writes
      // made on this database during the call.
      super.deleteAll(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
    // A null id binds SQL NULL, and since id = NULL is never true in SQL, nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdQuery.release(_stmt);
    }
  }

  @Override
  public Observable<List<AccountUiEntity>> getById2(String id) {
    final String _sql = "SELECT * FROM AccountUiEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in deleteById, a null id binds NULL, and the observable then emits an empty list because
    // no row matches.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createObservable(database, true, new String[]{"AccountUiEntity"}, new AccountUiByIdCallable(this, _statement));
  }
}
