/*
 * Dagger factory that supplies the PushTokenStore view of the SettingsPreferences from its
 * provider. Unlike its neighbours it has no static create(), so it is built through its public
 * constructor.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushTokenStoreFactory implements Factory<PushTokenStore> {
  private final PreferencesProvider module;

  private final Provider<SettingsPreferences> storeProvider;

  public PushTokenStoreFactory(PreferencesProvider module,
      Provider<SettingsPreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PushTokenStore get() {
    return providePushTokenStore(module, storeProvider.get());
  }

  /**
   * asPushTokenPreferences is called but its result is dropped; the store itself is checked for
   * null and returned as the PushTokenStore.
   */
  public static PushTokenStore providePushTokenStore(PreferencesProvider instance, SettingsPreferences store) {
    instance.asPushTokenPreferences(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
