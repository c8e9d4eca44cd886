/*
 * Supplies the KeyStorage binding with a SharedPrefsKeyStore taken from its provider on each get()
 * call.
 */
package com.obdavex.core.components.crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyStorageFactory implements Factory<KeyStorage> {
  private final CryptoModule module;

  private final Provider<SharedPrefsKeyStore> prefsKeyStoreProvider;

  public KeyStorageFactory(CryptoModule module,
      Provider<SharedPrefsKeyStore> prefsKeyStoreProvider) {
    this.module = module;
    this.prefsKeyStoreProvider = prefsKeyStoreProvider;
  }

  public static KeyStorageFactory create(CryptoModule module,
      Provider<SharedPrefsKeyStore> prefsKeyStoreProvider) {
    return new KeyStorageFactory(module, prefsKeyStoreProvider);
  }

  /**
   * Passes the store to module.provideKeyStorage, then null-checks and returns the same store; a
   * null makes Preconditions throw NullPointerException with this message.
   */
  public static KeyStorage provideKey(CryptoModule module, SharedPrefsKeyStore store) {
    module.provideKeyStorage(store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public KeyStorage get() {
    return provideKey(module, prefsKeyStoreProvider.get());
  }
}
