/*
 * Supplies the DecimalCurrencyFormatter as the AbsoluteCurrencyFormatter that implProvider gives.
 * get() asks implProvider on each call and passes the result to provideRawFormatter. That method
 * hands the impl to the module's asDecimalFormatter, then returns the impl itself rather than
 * anything the module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RawFormatterModule implements Factory<DecimalCurrencyFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<AbsoluteCurrencyFormatter> implProvider;

  public RawFormatterModule(AmountFormatterFactory module,
      Provider<AbsoluteCurrencyFormatter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static DecimalCurrencyFormatter provideRawFormatter(AmountFormatterFactory module,
      AbsoluteCurrencyFormatter impl) {
    module.asDecimalFormatter(impl);
    // A null impl fails here with a NullPointerException, but only after asDecimalFormatter has
    // already received it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public DecimalCurrencyFormatter get() {
    return provideRawFormatter(module, implProvider.get());
  }
}
