/*
 * Supplies the CommonAmountFormatter as the CommonAmountFormatterImpl that implProvider gives.
 * get() asks implProvider on each call and passes the result to provideCommonFormatter. That
 * method hands the impl to the module's asCommonFormatter, then returns the impl itself rather
 * than anything the module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFormatterModule implements Factory<CommonAmountFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<CommonAmountFormatterImpl> implProvider;

  public CommonFormatterModule(AmountFormatterFactory module,
      Provider<CommonAmountFormatterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static CommonAmountFormatter provideCommonFormatter(AmountFormatterFactory module,
      CommonAmountFormatterImpl impl) {
    module.asCommonFormatter(impl);
    // A null impl fails here with a NullPointerException, but only after asCommonFormatter has
    // already received it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public CommonAmountFormatter get() {
    return provideCommonFormatter(module, implProvider.get());
  }
}
