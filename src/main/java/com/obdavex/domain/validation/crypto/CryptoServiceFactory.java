/*
 * Supplies a CryptoPaymentView built by the module's createWavesValidator from a
 * ValidationRuleSource drawn from the injected provider. get() pulls a fresh rule source on every
 * call and delegates to the static provideCrypto, while create() is a plain constructor shortcut.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.keys.ValidationRuleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoServiceFactory implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<ValidationRuleSource> ruleSourceProvider;

  public CryptoServiceFactory(
      CryptoValidatorFactory module, Provider<ValidationRuleSource> ruleSourceProvider) {
    this.module = module;
    this.ruleSourceProvider = ruleSourceProvider;
  }

  @Override
  public CryptoPaymentView get() {
    return provideCrypto(module, ruleSourceProvider.get());
  }

  public static CryptoServiceFactory create(
      CryptoValidatorFactory module, Provider<ValidationRuleSource> ruleSourceProvider) {
    return new CryptoServiceFactory(module, ruleSourceProvider);
  }

  public static CryptoPaymentView provideCrypto(
      CryptoValidatorFactory instance, ValidationRuleSource ruleSource) {
    // Returns the module's result directly; if it is null, checkNotNull throws
    // NullPointerException with the message below instead of handing null to callers.
    return Preconditions.checkNotNull(
        instance.createWavesValidator(ruleSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
