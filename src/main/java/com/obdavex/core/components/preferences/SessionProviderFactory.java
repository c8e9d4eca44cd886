/*
 * Dagger factory that builds a SettingsStore from the SessionPreferencesManager binding through
 * PreferencesModule.createSettingsStore, calling the module again on every get().
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<SettingsStore> {
  private final PreferencesModule module;

  private final Provider<SessionPreferencesManager> storeProvider;

  public SessionProviderFactory(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsStore get() {
    return provideSession(module, storeProvider.get());
  }

  public static SessionProviderFactory create(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider) {
    return new SessionProviderFactory(module, storeProvider);
  }

  /**
   * A null from createSettingsStore is rejected with NullPointerException instead of being
   * injected as the non-null SettingsStore.
   */
  public static SettingsStore provideSession(PreferencesModule instance,
      SessionPreferencesManager store) {
    return Preconditions.checkNotNull(instance.createSettingsStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
