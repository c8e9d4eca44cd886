/*
 * Passes a CryptoPaymentView from its provider through wrapCipher on CryptoValidatorFactory and
 * returns that same view. get resolves the provider and delegates to the static
 * provideCipherWrapper, and create builds a factory without resolving anything.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CipherWrapper implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> cipherProvider;

  public CipherWrapper(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> cipherProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public CryptoPaymentView get() {
    // cipherProvider is resolved again on each call.
    return provideCipherWrapper(module, cipherProvider.get());
  }

  public static CryptoPaymentView provideCipherWrapper(
    CryptoValidatorFactory instance, CryptoPaymentView cipher) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.wrapCipher(cipher);
    // Runs after wrapCipher, so a null view is still passed to wrapCipher before this
    // NullPointerException is thrown.
    if (cipher == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return cipher;
  }

  public static CipherWrapper create(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> cipherProvider) {
    return new CipherWrapper(module, cipherProvider);
  }
}
