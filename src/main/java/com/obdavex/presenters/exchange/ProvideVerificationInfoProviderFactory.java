/*
 * Exposes ExchangeVerificationProvider as the VerificationInfoProvider binding from
 * ExchangeModule. get() pulls the exchange provider and passes it to
 * provideVerificationInfoProvider. It returns that same object cast to VerificationInfoProvider.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.verification.flow.VerificationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVerificationInfoProviderFactory implements Factory<VerificationInfoProvider> {
  private final ExchangeModule module;

  /**
   * Typed as the concrete class; the interface type appears only in the final cast.
   */
  private final Provider<ExchangeVerificationProvider> exchangeVerificationProvider;

  public ProvideVerificationInfoProviderFactory(ExchangeModule module,
      Provider<ExchangeVerificationProvider> exchangeVerificationProvider) {
    this.module = module;
    this.exchangeVerificationProvider = exchangeVerificationProvider;
  }

  @Override
  public VerificationInfoProvider get() {
    return proxyProvideVerificationInfoProvider(module, exchangeVerificationProvider.get());
  }

  public static ProvideVerificationInfoProviderFactory create(ExchangeModule module,
      Provider<ExchangeVerificationProvider> exchangeVerificationProvider) {
    return new ProvideVerificationInfoProviderFactory(module, exchangeVerificationProvider);
  }

  /**
   * Proxies {@link ExchangeModule#provideVerificationInfoProvider(ExchangeVerificationProvider)}.
   */
  public static VerificationInfoProvider proxyProvideVerificationInfoProvider(
      ExchangeModule instance, ExchangeVerificationProvider exchangeVerificationProvider) {
    // The module's return value is not used. This call comes before the null check, so a null
    // provider reaches the module.
    instance.provideVerificationInfoProvider(exchangeVerificationProvider);
    Preconditions.checkNotNull(exchangeVerificationProvider, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless ExchangeVerificationProvider implements
    // VerificationInfoProvider.
    return (VerificationInfoProvider) exchangeVerificationProvider;
  }
}
