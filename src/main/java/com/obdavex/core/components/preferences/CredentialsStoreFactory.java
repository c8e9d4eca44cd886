/*
 * Dagger factory that supplies UserCountryPreferences by taking a SettingsPreferences from its
 * provider and passing it through PreferencesProvider.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsStoreFactory implements Factory<UserCountryPreferences> {
  private final PreferencesProvider module;

  private final Provider<SettingsPreferences> storeProvider;

  public CredentialsStoreFactory(PreferencesProvider module,
      Provider<SettingsPreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserCountryPreferences get() {
    return provideCredentials(module, storeProvider.get());
  }

  public static CredentialsStoreFactory create(PreferencesProvider module,
      Provider<SettingsPreferences> storeProvider) {
    return new CredentialsStoreFactory(module, storeProvider);
  }

  /**
   * The result of asUserCountryPreferences is not used. The store itself is null-checked and
   * returned, which compiles only because SettingsPreferences is a UserCountryPreferences. A null
   * store fails with NullPointerException after the module call.
   */
  public static UserCountryPreferences provideCredentials(PreferencesProvider instance,
      SettingsPreferences store) {
    instance.asUserCountryPreferences(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
