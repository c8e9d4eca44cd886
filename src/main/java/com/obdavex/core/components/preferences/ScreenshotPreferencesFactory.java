/*
 * Dagger factory that supplies ScreenshotPreferences as the same SettingsPreferences object its
 * provider returns, after handing that object to PreferencesProvider.asScreenshotPreferences.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenshotPreferencesFactory implements Factory<ScreenshotPreferences> {
  private final PreferencesProvider module;

  private final Provider<SettingsPreferences> storeProvider;

  public ScreenshotPreferencesFactory(PreferencesProvider module,
      Provider<SettingsPreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ScreenshotPreferences get() {
    return provideScreenshotPreferences(module, storeProvider.get());
  }

  /**
   * The module call comes before the null check, so the module already sees a null store before
   * the NullPointerException is thrown. Its return value is not used.
   */
  public static ScreenshotPreferences provideScreenshotPreferences(PreferencesProvider instance,
      SettingsPreferences store) {
    instance.asScreenshotPreferences(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
