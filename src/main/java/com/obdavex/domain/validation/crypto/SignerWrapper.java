/*
 * Passes a CryptoPaymentView from its provider through wrapSigner on CryptoValidatorFactory and
 * returns that same view. get resolves the provider and calls the static provideSignerWrapper, and
 * create builds a factory without resolving anything.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignerWrapper implements Factory<CryptoPaymentView> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoPaymentView> signerProvider;

  public SignerWrapper(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> signerProvider) {
    this.module = module;
    this.signerProvider = signerProvider;
  }

  @Override
  public CryptoPaymentView get() {
    // signerProvider is resolved again on every call.
    return provideSignerWrapper(module, signerProvider.get());
  }

  public static CryptoPaymentView provideSignerWrapper(
    CryptoValidatorFactory instance, CryptoPaymentView signer) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.wrapSigner(signer);
    // Checked only after wrapSigner runs, so a null signer is still passed to wrapSigner before
    // this NullPointerException is thrown.
    if (signer == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return signer;
  }

  public static SignerWrapper create(
      CryptoValidatorFactory module, Provider<CryptoPaymentView> signerProvider) {
    return new SignerWrapper(module, signerProvider);
  }
}
