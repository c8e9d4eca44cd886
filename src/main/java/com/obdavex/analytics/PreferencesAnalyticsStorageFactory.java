/*
 * Builds a new PreferencesAnalyticsStorage on each get() by wrapping the SessionPreferencesManager
 * its provider returns. There is no module call and no null check.
 */
package com.obdavex.analytics;

import com.obdavex.core.components.preferences.SessionPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesAnalyticsStorageFactory implements Factory<PreferencesAnalyticsStorage> {
  private final Provider<SessionPreferencesManager> preferencesProvider;

  public PreferencesAnalyticsStorageFactory(Provider<SessionPreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesAnalyticsStorageFactory create(Provider<SessionPreferencesManager> preferencesProvider) {
    return new PreferencesAnalyticsStorageFactory(preferencesProvider);
  }

  @Override
  public PreferencesAnalyticsStorage get() {

    // Each call yields a distinct storage object, though several may share one
    // SessionPreferencesManager if that binding is scoped.
    return new PreferencesAnalyticsStorage(preferencesProvider.get());
  }
}
