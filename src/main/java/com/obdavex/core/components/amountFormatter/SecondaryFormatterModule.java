/*
 * Supplies the BalanceWithCurrencyFormatter as the SatoshiBalanceFormatter that implProvider
 * gives. get() asks implProvider on each call and passes the result to provideSecondaryFormatter.
 * That method hands the impl to the module's asSatoshiFormatter, then returns the impl itself
 * rather than anything the module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondaryFormatterModule implements Factory<BalanceWithCurrencyFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<SatoshiBalanceFormatter> implProvider;

  public SecondaryFormatterModule(AmountFormatterFactory module,
      Provider<SatoshiBalanceFormatter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static BalanceWithCurrencyFormatter provideSecondaryFormatter(
      AmountFormatterFactory module, SatoshiBalanceFormatter impl) {
    module.asSatoshiFormatter(impl);
    // A null impl fails here with a NullPointerException, but only after asSatoshiFormatter has
    // already received it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public BalanceWithCurrencyFormatter get() {
    return provideSecondaryFormatter(module, implProvider.get());
  }
}
