/*
 * Dagger factory that supplies ReferralPreferences by returning the SettingsPreferences from its
 * provider, which must itself implement ReferralPreferences. It has no create() and is built
 * through its constructor.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralPreferencesFactory implements Factory<ReferralPreferences> {
  private final PreferencesProvider module;

  private final Provider<SettingsPreferences> storeProvider;

  public ReferralPreferencesFactory(PreferencesProvider module,
      Provider<SettingsPreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ReferralPreferences get() {
    return provideReferralPreferences(module, storeProvider.get());
  }

  /**
   * The module's asReferralPreferences is invoked with the store, but its return value is unused.
   * A null store fails the check with NullPointerException.
   */
  public static ReferralPreferences provideReferralPreferences(PreferencesProvider instance,
      SettingsPreferences store) {
    instance.asReferralPreferences(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
