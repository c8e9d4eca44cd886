/*
 * Dagger factory that exposes a SessionPreferencesImpl from its provider as the
 * SessionPreferencesManager binding, after first handing it to
 * PreferencesModule.provideAppPreferences.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<SessionPreferencesManager> {
  private final PreferencesModule module;

  private final Provider<SessionPreferencesImpl> nestedStoreProvider;

  public PreferencesStoreFactory(PreferencesModule module,
      Provider<SessionPreferencesImpl> nestedStoreProvider) {
    this.module = module;
    this.nestedStoreProvider = nestedStoreProvider;
  }

  @Override
  public SessionPreferencesManager get() {
    return provideStore(module, nestedStoreProvider.get());
  }

  public static PreferencesStoreFactory create(PreferencesModule module,
      Provider<SessionPreferencesImpl> nestedStoreProvider) {
    return new PreferencesStoreFactory(module, nestedStoreProvider);
  }

  /**
   * The parameter is typed Object and cast, so anything other than a SessionPreferencesImpl fails
   * with ClassCastException. The module call's result is ignored, and the same store is
   * null-checked and returned.
   */
  public static SessionPreferencesManager provideStore(PreferencesModule instance,
      Object nestedStore) {
    SessionPreferencesImpl store = (SessionPreferencesImpl) nestedStore;
    instance.provideAppPreferences(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
