/*
 * Produces a CryptoPaymentView by passing a ValidationRuleSource to createXrpValidator on
 * CryptoValidatorFactory. get resolves the rule source and hands it to the static provideHasher,
 * and create only wraps the module and provider in a new factory.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.keys.ValidationRuleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasherProvider implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<ValidationRuleSource> cryptoInputProvider;

  public HasherProvider(
      CryptoValidatorFactory module, Provider<ValidationRuleSource> cryptoInputProvider) {
    this.module = module;
    this.cryptoInputProvider = cryptoInputProvider;
  }

  @Override
  public CryptoPaymentView get() {
    // A fresh lookup on the rule-source provider happens on every get, and the result is not
    // stored.
    return provideHasher(module, cryptoInputProvider.get());
  }

  public static CryptoPaymentView provideHasher(
    CryptoValidatorFactory instance, ValidationRuleSource cryptoInput) {
    CryptoPaymentView result = instance.createXrpValidator(cryptoInput);
    // A null validator becomes a NullPointerException here, so a non-null view is the only
    // possible return.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static HasherProvider create(
      CryptoValidatorFactory module, Provider<ValidationRuleSource> cryptoInputProvider) {
    return new HasherProvider(module, cryptoInputProvider);
  }
}
