/*
 * Dagger factory for the AnalyticsStorage binding. Each get() fetches a
 * PreferencesAnalyticsStorage from its provider and passes it to the module's providePreferences.
 * The module's result is returned once it passes the null check. The static
 * provideAnalyticsStorage runs that same path without a factory instance.
 */
package com.obdavex.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsStorageFactory implements Factory<AnalyticsStorage> {
  private final AnalyticsModule module;
  private final Provider<PreferencesAnalyticsStorage> storageProvider;

  public AnalyticsStorageFactory(AnalyticsModule module,
      Provider<PreferencesAnalyticsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static AnalyticsStorageFactory create(AnalyticsModule module,
      Provider<PreferencesAnalyticsStorage> storageProvider) {
    return new AnalyticsStorageFactory(module, storageProvider);
  }

  public static AnalyticsStorage provideAnalyticsStorage(AnalyticsModule instance,
      PreferencesAnalyticsStorage preferencesAnalyticsStorage) {
    // The module's result becomes the AnalyticsStorage binding.
    AnalyticsStorage storage = instance.providePreferences(preferencesAnalyticsStorage);
    // A null result throws NullPointerException here.
    Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    // The module's storage is handed out as the binding.
    return storage;
  }

  @Override
  public AnalyticsStorage get() {

    // Nothing is cached: every get() asks the provider again and calls the module again, so
    // whether the same storage comes back is up to them.
    return provideAnalyticsStorage(module, storageProvider.get());
  }
}
