/*
 * Supplies the InputAmountFormatter as the InputAmountFormatterImpl that implProvider gives. get()
 * asks implProvider on each call and passes the result to provideInputFormatter. That method hands
 * the impl to the module's asInputFormatter, then returns the impl itself rather than anything the
 * module call gives back.
 */
package com.obdavex.core.components.amountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormatterModule implements Factory<InputAmountFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<InputAmountFormatterImpl> implProvider;

  public InputFormatterModule(AmountFormatterFactory module,
      Provider<InputAmountFormatterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static InputAmountFormatter provideInputFormatter(AmountFormatterFactory module,
      InputAmountFormatterImpl impl) {
    module.asInputFormatter(impl);
    // A null impl fails here with a NullPointerException after asInputFormatter has seen it.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public InputAmountFormatter get() {
    return provideInputFormatter(module, implProvider.get());
  }
}
