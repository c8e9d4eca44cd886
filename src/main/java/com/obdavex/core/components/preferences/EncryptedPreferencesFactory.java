/*
 * Dagger factory that builds the encrypted Preferences from the application and a DataCipher
 * through PreferencesModule.createEncryptedPreferences.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.BaseApplication;
import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptedPreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<DataCipher> cryptoProvider;

  public EncryptedPreferencesFactory(PreferencesModule module,
      Provider<BaseApplication> contextProvider, Provider<DataCipher> cryptoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoProvider = cryptoProvider;
  }

  /**
   * Both providers are queried and the module method is called again on every get(); nothing is
   * cached here.
   */
  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get(), cryptoProvider.get());
  }

  public static EncryptedPreferencesFactory create(PreferencesModule module,
      Provider<BaseApplication> contextProvider, Provider<DataCipher> cryptoProvider) {
    return new EncryptedPreferencesFactory(module, contextProvider, cryptoProvider);
  }

  /**
   * Static, so callers already holding the arguments can skip the factory. A null from the module
   * becomes a NullPointerException with the given message rather than being injected.
   */
  public static Preferences providePreferences(PreferencesModule instance,
      BaseApplication context, DataCipher crypto) {
    return Preconditions.checkNotNull(instance.createEncryptedPreferences(context, crypto), "Cannot return null from a non-@Nullable @Provides method");
  }
}
