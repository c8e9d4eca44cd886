package com.obdavex.storage.room.accounts.ui;

import androidx.room.B;
import androidx.room.C;
import androidx.room.t;
import androidx.room.w;

import b.q.a.f_2;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Room-backed implementation of AbstractAccountUiDao. Each write goes through adapters and queries
 * built once in the constructor and shared by all later calls.
 */
public final class AccountUiDao2 extends AbstractAccountUiDao {
  final t database;

  private final androidx.room.c_2<AccountUiEntity> insertAdapter;

  private final androidx.room.b_2<AccountUiEntity> deleteAdapter;

  private final androidx.room.b_2<AccountUiEntity> updateAdapter;

  private final C deleteByIdQuery;

  private final C deleteAllQuery;

  public AccountUiDao2(t __db) {
    this.database = __db;
    this.insertAdapter = new AccountUiInsertAdapter(this, __db);
    this.deleteAdapter = new AccountUiDeleteAdapter(this, __db);
    this.updateAdapter = new AccountUiUpdateAdapter(this, __db);
    this.deleteByIdQuery = new AccountUiDeleteByIdQuery(this, __db);
    this.deleteAllQuery = new AccountUiDeleteAllQuery(this, __db);
  }

  @Override
  public void insert(AccountUiEntity entity) {
    // n() is reached only if the adapter call does not throw, and f() always runs afterwards.
    database.b();
    database.c();
    try {
      insertAdapter.a(entity);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void createOrUpdateAll(Collection<AccountUiEntity> entities) {
    database.b();
    database.c();
    try {
      // The whole collection goes through one c(), n() and f() bracket, not one bracket per
      // entity.
      insertAdapter.a(entities);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteAll2(Collection<AccountUiEntity> entities) {
    database.b();
    database.c();
    try {
      deleteAdapter.a(entities);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void clear() {
    database.b();
    // The statement is taken before the try and handed back in the finally after f(), so it is
    // returned even if execution throws.
    final f_2 _stmt = deleteAllQuery.a();
    database.c();
    try {
      _stmt.E();
      database.n();
    } finally {
      database.f();
      deleteAllQuery.a(_stmt);
    }
  }

  @Override
  public void remove(AccountUiEntity entity) {
    this.database.b();
    this.database.c();
    try {
      this.deleteAdapter.a(entity);
      this.database.n();
    } finally {
      this.database.f();
    }
  }

  @Override
  public Observable<List<AccountUiEntity>> getAll() {
    final String _sql = "SELECT * FROM AccountUiEntity LIMIT 1";
    final w _statement = w.a(_sql, 0);
    return B.a(database, true, new String[]{"AccountUiEntity"}, new AccountUiAllCallable(this, _statement));
  }

  @Override
  public Observable<List<AccountUiEntity>> getAllSorted(String order) {
    final String _sql = "SELECT * FROM AccountUiEntity ORDER BY ?";
    final w _statement = w.a(_sql, 1);
    if (order == null) {
      _statement.f(1);
    } else {
      _statement.a(1, order);
    }
    return B.a(database, true, new String[]{"AccountUiEntity"}, new AccountUiOrderedCallable(this, _statement));
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void deleteAll(Collection<AccountUiEntity> entities) {
    database.c();
    try {
      super.deleteAll(entities);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteById(String id) {
    database.b();
    final f_2 _stmt = deleteByIdQuery.a();
    // A null id binds SQL NULL, which matches no row.
    if (id == null) {
      _stmt.f(1);
    } else {
      _stmt.a(1, id);
    }
    database.c();
    try {
      _stmt.E();
      database.n();
    } finally {
      database.f();
      deleteByIdQuery.a(_stmt);
    }
  }

  @Override
  public Observable<List<AccountUiEntity>> getById2(String id) {
    final String _sql = "SELECT * FROM AccountUiEntity WHERE id = ?";
    final w _statement = w.a(_sql, 1);
    if (id == null) {
      _statement.f(1);
    } else {
      _statement.a(1, id);
    }
    return B.a(database, true, new String[]{"AccountUiEntity"}, new AccountUiByIdCallable(this, _statement));
  }
}
