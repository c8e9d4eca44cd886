/*
 * Builds ResetCleanerImpl objects from two providers. On each get(), the session preferences
 * manager is fetched right away. The DaoCache provider is wrapped in a DoubleCheck lazy, so it is
 * only asked for a value when the new object first reads it.
 */
package com.obdavex.preferences.di;

import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.db.common.DaoCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryFactory implements Factory<ResetCleanerImpl> {
  private final Provider<SessionPreferencesManager> preferencesProvider;
  private final Provider<DaoCache> databaseProvider;

  public PreferencesRepositoryFactory(Provider<SessionPreferencesManager> preferencesProvider,
      Provider<DaoCache> databaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override public ResetCleanerImpl get() {
    // DoubleCheck.lazy delays databaseProvider.get() until the Lazy is first read, then caches
    // that one value. Each call makes a new Lazy, so every ResetCleanerImpl gets its own wrapper.
    return new ResetCleanerImpl(preferencesProvider.get(), DoubleCheck.lazy(databaseProvider));
  }

  public static PreferencesRepositoryFactory create(Provider<SessionPreferencesManager> preferencesProvider,
      Provider<DaoCache> databaseProvider) {
    return new PreferencesRepositoryFactory(preferencesProvider, databaseProvider);
  }
}
