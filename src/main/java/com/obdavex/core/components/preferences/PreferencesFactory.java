/*
 * Dagger factory that builds the plain, unencrypted Preferences from the application through
 * PreferencesModule.createPlainPreferences.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<BaseApplication> contextProvider;

  public PreferencesFactory(PreferencesModule module, Provider<BaseApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // The application is fetched from its provider and the module is called afresh on each get();
    // no instance is cached here.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(PreferencesModule module,
      Provider<BaseApplication> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  /**
   * A null from createPlainPreferences throws NullPointerException instead of being injected.
   */
  public static Preferences providePreferences(PreferencesModule instance, BaseApplication context) {
    return Preconditions.checkNotNull(instance.createPlainPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
