/*
 * Implements ReferenceCurrencyEntityDao on a Room database. Writes go through an insert-or-replace
 * adapter, a delete adapter and two shared delete statements, all created in the constructor
 * against the same database. Reads build a RoomSQLiteQuery, bind its argument and wrap it in a
 * callable that RxRoom.createObservable runs on subscription and again whenever the
 * ReferenceCurrencyEntity table changes. The callables read this object's database field through
 * their dao reference.
 */
package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Entity DAO for the reference-currency table. Each write runs between database.beginTransaction() and
 * database.endTransaction(), and database.setTransactionSuccessful() is reached only if the write did not throw.
 */
public final class ReferenceCurrencyDaoImpl extends ReferenceCurrencyEntityDao {

  /**
   * Package-visible because the query callables reach it through their dao reference.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteByCodeStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ReferenceCurrencyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new ReferenceCurrencyInsertAdapter(this, database);
    this.deleteAdapter = new ReferenceCurrencyDeleteAdapter(this, database);
    this.updateAdapter = new ReferenceCurrencyUpdateAdapter(this, database);
    this.deleteByCodeStatement = new DeleteByCodeStatement(this, database);
    this.deleteAllStatement = new DeleteAllStatement(this, database);
  }

  @Override
  public void createOrUpdate2(final ReferenceCurrencyEntity currency) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert SQL is INSERT OR REPLACE, so an entity whose row conflicts with an existing one
      // replaces it instead of failing; that is how one call both creates and updates.
      insertAdapter.insert(currency);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void createOrUpdateAll(final Collection<ReferenceCurrencyEntity> currencies) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every entity is inserted in this one transaction, so a throw part-way commits none of the
      // batch; an empty collection commits nothing.
      insertAdapter.insert(currencies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceAll(final Collection<ReferenceCurrencyEntity> currencies) {
    database.beginTransaction();
    try {
      // Transactions opened by any calls the base method makes on this object nest inside this
      // one, so the replacement commits or rolls back as a unit.
      super.replaceAll(currencies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll2(final Collection<ReferenceCurrencyEntity> currencies) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the delete-by-code statement once per entity; an entity whose code
      // matches no row is passed over without error.
      deleteAdapter.handleMultiple(currencies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String s) {
    deleteByCode(s);
  }

  @Override
  public void remove(final ReferenceCurrencyEntity currency) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only the entity's code is bound, so symbol and name play no part in which row is removed.
      deleteAdapter.handle(currency);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the try and handed back in the finally, after database.endTransaction(),
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes one row by code and is also reached through deleteById. A null code is bound as SQL
   * NULL, and since code = NULL is never true, no row is deleted.
   */
  public void deleteByCode(String code) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByCodeStatement.acquire();
    if (code == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, code);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByCodeStatement.release(_stmt);
    }
  }

  @Override
  public Observable<List<ReferenceCurrencyEntity>> getById2(String code) {
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }

    // The true flag runs each query inside a transaction, and the table name array tells Room
    // which table's changes trigger a new emission.
    return RxRoom.createObservable(database, true, new String[]{"ReferenceCurrencyEntity"},
        new CurrencyByCodeCallable(this, _statement));
  }


  @Override
  public Observable<List<ReferenceCurrencyEntity>> getAll() {
    // LIMIT 1 means each emission holds at most one entity: an empty list for an empty table, one
    // entity when the table holds three.
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createObservable(database, true, new String[]{"ReferenceCurrencyEntity"},
        new FirstCurrencyCallable(this, _statement));
  }

  @Override
  public Observable<List<ReferenceCurrencyEntity>> getAllSorted(String orderField) {
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity ORDER BY ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

    int _argIndex = 1;
    if (orderField == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderField);
    }

    return RxRoom.createObservable(database, true, new String[]{"ReferenceCurrencyEntity"},
        new SortedCurrenciesCallable(this, _statement));
  }
}
