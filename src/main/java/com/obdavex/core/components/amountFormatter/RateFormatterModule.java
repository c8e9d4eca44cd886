/*
 * Supplies the RateAmountFormatter as the RateAmountFormatterImpl that implProvider gives. get()
 * asks implProvider on each call and passes the result to provideRateFormatter. That method hands
 * the impl to the module's asRateFormatter, then returns the impl itself rather than anything the
 * module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateFormatterModule implements Factory<RateAmountFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<RateAmountFormatterImpl> implProvider;

  public RateFormatterModule(AmountFormatterFactory module,
      Provider<RateAmountFormatterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static RateAmountFormatter provideRateFormatter(AmountFormatterFactory module,
      RateAmountFormatterImpl impl) {
    module.asRateFormatter(impl);
    // A null impl fails here with a NullPointerException after asRateFormatter has seen it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public RateAmountFormatter get() {
    return provideRateFormatter(module, implProvider.get());
  }
}
