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
    // This module call runs only for its effects. Its result is dropped, and the storage itself
    // becomes the AnalyticsStorage binding.
    instance.providePreferences(preferencesAnalyticsStorage);
    // A null storage throws NullPointerException here. A storage that does not implement AnalyticsStorage
    // throws ClassCastException on the cast below.
    Preconditions.checkNotNull(preferencesAnalyticsStorage, "Cannot return null from a non-@Nullable @Provides method");
    // The storage itself is handed out as the binding.
    return (AnalyticsStorage) preferencesAnalyticsStorage;
  }

  @Override
  public AnalyticsStorage get() {

    return provideAnalyticsStorage(module, storageProvider.get());
  }
}
