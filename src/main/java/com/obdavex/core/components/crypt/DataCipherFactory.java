/*
 * Supplies the DataCipher binding from an EncryptedKeyStore instance, after handing that instance
 * to the module.
 */
package com.obdavex.core.components.crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCipherFactory implements Factory<DataCipher> {
  private final CryptoModule module;

  private final Provider<EncryptedKeyStore> keyStoreProvider;

  public DataCipherFactory(CryptoModule module,
      Provider<EncryptedKeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static DataCipherFactory create(CryptoModule module,
      Provider<EncryptedKeyStore> keyStoreProvider) {
    return new DataCipherFactory(module, keyStoreProvider);
  }

  /**
   * The store is cast to EncryptedKeyStore for the module call and to DataCipher for the return,
   * so it must be both or a ClassCastException follows; a null passes the casts and fails the
   * check afterward.
   */
  public static DataCipher provideSession(CryptoModule module, Object store) {
    module.provideCipher((EncryptedKeyStore)store);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return (DataCipher)store;
  }

  @Override
  public DataCipher get() {
    return provideSession(module, keyStoreProvider.get());
  }
}
