/*
 * Dagger factory that builds a new SessionPreferencesImpl on every get() from five providers:
 * plain preferences, nested preferences, app version, the StoreFactory for the tag index, and the
 * NestedPreferencesFactory.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPreferencesImplFactory implements Factory<SessionPreferencesImpl> {
  private final Provider<Preferences> plainPrefsProvider;

  private final Provider<Preferences> nestedPrefsProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<StoreFactory> tagIndexProvider;

  private final Provider<NestedPreferencesFactory> nestedOpenerProvider;

  public SessionPreferencesImplFactory(Provider<Preferences> plainPrefsProvider,
      Provider<Preferences> nestedPrefsProvider, Provider<String> appVersionProvider,
      Provider<StoreFactory> tagIndexProvider,
      Provider<NestedPreferencesFactory> nestedOpenerProvider) {
    this.plainPrefsProvider = plainPrefsProvider;
    this.nestedPrefsProvider = nestedPrefsProvider;
    this.appVersionProvider = appVersionProvider;
    this.tagIndexProvider = tagIndexProvider;
    this.nestedOpenerProvider = nestedOpenerProvider;
  }

  @Override
  public SessionPreferencesImpl get() {
    // Argument order must match the constructor. The two Preferences providers share a type, so
    // swapping them still compiles but exchanges the plain and nested stores. Because the
    // constructor opens the tag section, every get() also writes to the plain store.
    return new SessionPreferencesImpl(plainPrefsProvider.get(), nestedPrefsProvider.get(), appVersionProvider.get(), tagIndexProvider.get(), nestedOpenerProvider.get());
  }

  public static SessionPreferencesImplFactory create(Provider<Preferences> plainPrefsProvider,
      Provider<Preferences> nestedPrefsProvider, Provider<String> appVersionProvider,
      Provider<StoreFactory> tagIndexProvider,
      Provider<NestedPreferencesFactory> nestedOpenerProvider) {
    return new SessionPreferencesImplFactory(plainPrefsProvider, nestedPrefsProvider, appVersionProvider, tagIndexProvider, nestedOpenerProvider);
  }
}
