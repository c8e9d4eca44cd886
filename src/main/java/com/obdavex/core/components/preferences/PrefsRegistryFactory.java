/*
 * Dagger factory with one shared instance from create(); its get() makes a new
 * DefaultPreferencesFactory on every call.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;

public final class PrefsRegistryFactory implements Factory<DefaultPreferencesFactory> {
  private static final PrefsRegistryFactory INSTANCE = new PrefsRegistryFactory();

  @Override
  public DefaultPreferencesFactory get() {
    return new DefaultPreferencesFactory();
  }

  public static PrefsRegistryFactory create() {
    return INSTANCE;
  }
}
