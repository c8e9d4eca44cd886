/*
 * Supplies a CryptoPaymentView that has first been passed to the module's initPaymentView. The
 * view comes from the injected provider on each get() call, so the module's step runs once per
 * request, and create() just wraps the constructor.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoServiceInitFactory implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> paymentViewProvider;

  public CryptoServiceInitFactory(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> paymentViewProvider) {
    this.module = module;
    this.paymentViewProvider = paymentViewProvider;
  }

  @Override
  public CryptoPaymentView get() {
    return initCrypto(module, paymentViewProvider.get());
  }

  public static CryptoServiceInitFactory create(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> paymentViewProvider) {
    return new CryptoServiceInitFactory(module, paymentViewProvider);
  }

  public static CryptoPaymentView initCrypto(
      CryptoValidatorFactory instance, CryptoPaymentView paymentView) {
    // The module's return value is ignored and the same view is returned, null-checked only after
    // initPaymentView has already received it.
    instance.initPaymentView(paymentView);
    Preconditions.checkNotNull(
        paymentView, "Cannot return null from a non-@Nullable @Provides method");
    return paymentView;
  }
}
