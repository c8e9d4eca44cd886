/*
 * Produces SelfUpdateSettings by delegating to the SelfUpdateModule's provideSettings, with a
 * SessionPreferencesManager resolved from its provider at get() time.
 */
package com.obdavex.preferences.factory;

import com.obdavex.core.components.preferences.SessionPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModuleFactory implements Factory<SelfUpdateSettings> {
  private final SelfUpdateModule module;

  private final Provider<SessionPreferencesManager> preferences;

  public PreferencesModuleFactory(
      SelfUpdateModule module,
      Provider<SessionPreferencesManager> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  public static PreferencesModuleFactory create(
      SelfUpdateModule module,
      Provider<SessionPreferencesManager> preferences) {
    return new PreferencesModuleFactory(module, preferences);
  }

  /**
   * Static entry point that runs the module logic without needing a factory instance. If
   * provideSettings returns null, checkNotNull throws a NullPointerException carrying the message
   * below, so null never reaches the graph.
   */
  public static SelfUpdateSettings providePreferences(
      SelfUpdateModule instance, SessionPreferencesManager preferences) {
    return Preconditions.checkNotNull(instance.provideSettings(
        preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelfUpdateSettings get() {
    return providePreferences(module, preferences.get());
  }

}
