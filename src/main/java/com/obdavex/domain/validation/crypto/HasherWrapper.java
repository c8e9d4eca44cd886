/*
 * Sends a CryptoPaymentView from its provider through wrapHasher on CryptoValidatorFactory and
 * returns that same view. get resolves the provider and calls the static provideHasherWrapper, and
 * create builds the factory without resolving anything.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasherWrapper implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> hasherProvider;

  public HasherWrapper(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> hasherProvider) {
    this.module = module;
    this.hasherProvider = hasherProvider;
  }

  @Override
  public CryptoPaymentView get() {
    // hasherProvider is asked for a value on each call.
    return provideHasherWrapper(module, hasherProvider.get());
  }

  public static CryptoPaymentView provideHasherWrapper(
    CryptoValidatorFactory instance, CryptoPaymentView hasher) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.wrapHasher(hasher);
    // Checked only after wrapHasher runs, so wrapHasher can receive null before this exception is
    // thrown.
    if (hasher == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return hasher;
  }

  public static HasherWrapper create(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> hasherProvider) {
    return new HasherWrapper(module, hasherProvider);
  }
}
