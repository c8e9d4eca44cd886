/*
 * Supplies the BalanceAmountFormatter as the BalanceAmountFormatterImpl that implProvider gives.
 * get() asks implProvider on each call and passes the result to provideBalanceFormatter. That
 * method hands the impl to the module's asBalanceFormatter, then returns the impl itself rather
 * than anything the module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceFormatterModule implements Factory<BalanceAmountFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<BalanceAmountFormatterImpl> implProvider;

  public BalanceFormatterModule(AmountFormatterFactory module,
      Provider<BalanceAmountFormatterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static BalanceAmountFormatter provideBalanceFormatter(AmountFormatterFactory module,
      BalanceAmountFormatterImpl impl) {
    module.asBalanceFormatter(impl);
    // A null impl fails here with a NullPointerException, but only after asBalanceFormatter has
    // already received it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public BalanceAmountFormatter get() {
    return provideBalanceFormatter(module, implProvider.get());
  }
}
