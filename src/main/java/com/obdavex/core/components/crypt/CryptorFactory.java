/*
 * Supplies the KeyProvider binding by asking the module to build one from a Context fetched on
 * each get() call.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptorFactory implements Factory<KeyProvider> {
  private final CryptoModule module;

  private final Provider<Context> contextProvider;

  public CryptorFactory(CryptoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CryptorFactory create(CryptoModule module,
      Provider<Context> contextProvider) {
    return new CryptorFactory(module, contextProvider);
  }

  /**
   * Whatever createKeyProvider returns is passed through; a null result makes Preconditions throw
   * NullPointerException with this message instead of being injected.
   */
  public static KeyProvider provideCryptor(CryptoModule module, Context context) {
    KeyProvider keyProvider = module.createKeyProvider(context);
    Preconditions.checkNotNull(keyProvider, "Cannot return null from a non-@Nullable @Provides method");
    return keyProvider;
  }

  @Override
  public KeyProvider get() {
    return provideCryptor(module, contextProvider.get());
  }
}
