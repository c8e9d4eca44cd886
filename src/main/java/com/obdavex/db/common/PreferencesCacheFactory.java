/*
 * Dagger factory that builds a new PreferencesCipherFactory on each get call. It passes in the
 * SessionPreferencesManager obtained from the stored provider at that moment.
 */
package com.obdavex.db.common;

import com.obdavex.core.components.preferences.SessionPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesCacheFactory implements Factory<PreferencesCipherFactory> {
  private final Provider<SessionPreferencesManager> preferences;

  public PreferencesCacheFactory(Provider<SessionPreferencesManager> preferences) {
    this.preferences = preferences;
  }

  public static PreferencesCacheFactory create(Provider<SessionPreferencesManager> preferences) {
    return new PreferencesCacheFactory(preferences);
  }

  @Override
  public PreferencesCipherFactory get() {
    // The provider is queried here rather than in the constructor, so each instance gets whatever
    // the provider yields at call time.
    return new PreferencesCipherFactory(preferences.get());
  }
}
