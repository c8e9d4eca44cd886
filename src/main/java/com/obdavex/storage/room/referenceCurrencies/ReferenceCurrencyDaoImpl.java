package com.obdavex.storage.room.referenceCurrencies;

import androidx.room.B;
import androidx.room.C;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import b.q.a.f_2;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Entity DAO for the reference-currency table. Each write runs between database.c() and
 * database.f(), and database.n() is reached only if the write did not throw.
 */
public final class ReferenceCurrencyDaoImpl extends ReferenceCurrencyEntityDao {

  final t database;

  private final c_2 insertAdapter;

  private final b_2 deleteAdapter;

  private final b_2 updateAdapter;

  private final C deleteByCodeStatement;

  private final C deleteAllStatement;

  public ReferenceCurrencyDaoImpl(t database) {
    this.database = database;
    this.insertAdapter = new ReferenceCurrencyInsertAdapter(this, database);
    this.deleteAdapter = new ReferenceCurrencyDeleteAdapter(this, database);
    this.updateAdapter = new ReferenceCurrencyUpdateAdapter(this, database);
    this.deleteByCodeStatement = new DeleteByCodeStatement(this, database);
    this.deleteAllStatement = new DeleteAllStatement(this, database);
  }

  @Override
  public void insert(final ReferenceCurrencyEntity currency) {
    database.b();
    database.c();
    try {
      insertAdapter.a(currency);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void createOrUpdateAll(final Collection<ReferenceCurrencyEntity> currencies) {
    database.b();
    database.c();
    try {
      insertAdapter.a(currencies);
      database.n();
    } finally {
      database.f();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceAll(final Collection<ReferenceCurrencyEntity> currencies) {
    database.c();
    try {
      super.replaceAll(currencies);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteAll(final Collection<ReferenceCurrencyEntity> currencies) {
    database.b();
    database.c();
    try {
      // Only the listed rows are removed, each matched by code. clear() is the method that empties
      // the whole table.
      deleteAdapter.a(currencies);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteById(String s) {
    // This forwards to deleteByCode, so both methods share one statement and the same null
    // handling.
    deleteByCode(s);
  }

  @Override
  public void remove(final ReferenceCurrencyEntity currency) {
    database.b();
    database.c();
    try {
      deleteAdapter.a(currency);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void clear() {
    database.b();
    // The statement is acquired before the try and handed back in the finally, after database.f(),
    // so it is returned even when the delete throws.
    final f_2 _stmt = deleteAllStatement.a();
    database.c();
    try {
      _stmt.E();
      database.n();
    } finally {
      database.f();
      deleteAllStatement.a(_stmt);
    }
  }

  public void deleteByCode(String code) {
    database.b();
    final f_2 _stmt = deleteByCodeStatement.a();
    // A null code takes a separate call instead of being passed to a(1, code).
    if (code == null) {
      _stmt.f(1);
    } else {
      _stmt.a(1, code);
    }
    database.c();
    try {
      _stmt.E();
      database.n();
    } finally {
      database.f();
      deleteByCodeStatement.a(_stmt);
    }
  }

  @Override
  public Observable<List<ReferenceCurrencyEntity>> getById2(String code) {
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity WHERE code = ?";
    // A new statement is built on every call and handed to the callable, which keeps it for every
    // run.
    final w _statement = w.a(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.f(_argIndex);
    } else {
      _statement.a(_argIndex, code);
    }

    return B.a(database, true, new String[]{"ReferenceCurrencyEntity"},
        new CurrencyByCodeCallable(this, _statement));
  }


  @Override
  public Observable<List<ReferenceCurrencyEntity>> getAll() {
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity LIMIT 1";
    final w _statement = w.a(_sql, 0);

    return B.a(database, true, new String[]{"ReferenceCurrencyEntity"},
        new FirstCurrencyCallable(this, _statement));
  }

  @Override
  public Observable<List<ReferenceCurrencyEntity>> getAllSorted(String orderField) {
    final String _sql = "SELECT * FROM ReferenceCurrencyEntity ORDER BY ?";
    final w _statement = w.a(_sql, 1);

    int _argIndex = 1;
    if (orderField == null) {
      _statement.f(_argIndex);
    } else {
      _statement.a(_argIndex, orderField);
    }

    return B.a(database, true, new String[]{"ReferenceCurrencyEntity"},
        new SortedCurrenciesCallable(this, _statement));
  }
}
