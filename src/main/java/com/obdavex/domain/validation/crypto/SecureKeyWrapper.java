/*
 * Routes a CryptoPaymentView from its provider through wrapSecureKey on CryptoValidatorFactory and
 * returns that same view. get resolves the provider and delegates to the static
 * provideSecureKeyWrapper, and create only stores the module and provider.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureKeyWrapper implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> keyProvider;

  public SecureKeyWrapper(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public CryptoPaymentView get() {
    // keyProvider is resolved on each call.
    return provideSecureKeyWrapper(module, keyProvider.get());
  }

  public static CryptoPaymentView provideSecureKeyWrapper(
    CryptoValidatorFactory instance, CryptoPaymentView key) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.wrapSecureKey(key);
    // Runs after wrapSecureKey, so a null key is still passed to wrapSecureKey before this
    // NullPointerException is thrown.
    if (key == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static SecureKeyWrapper create(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> keyProvider) {
    return new SecureKeyWrapper(module, keyProvider);
  }
}
