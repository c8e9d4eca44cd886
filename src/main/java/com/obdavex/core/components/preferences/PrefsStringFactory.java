/*
 * Dagger factory that supplies the String binding from PreferencesModule.getAppVersion, read anew
 * on each get(). A null value fails with NullPointerException instead of being injected.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsStringFactory implements Factory<String> {
  private final PreferencesModule module;

  public PrefsStringFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static PrefsStringFactory create(PreferencesModule module) {
    return new PrefsStringFactory(module);
  }

  public static String provideString(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.getAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
