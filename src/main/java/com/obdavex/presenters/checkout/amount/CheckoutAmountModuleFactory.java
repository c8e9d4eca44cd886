/*
 * Dagger factory that yields a CheckoutAmountRouter by passing an AmountRouter to
 * CheckoutAmountEnterModule and returning that same object, cast. CheckoutAmountPresenterFactory
 * takes this router type as its first input.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.confirmation.AmountRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountModuleFactory implements Factory<CheckoutAmountRouter> {
  private final CheckoutAmountEnterModule module;

  private final Provider<AmountRouter> presenterProvider;

  public CheckoutAmountModuleFactory(
      CheckoutAmountEnterModule module, Provider<AmountRouter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckoutAmountRouter get() {
    return provideAmount(module, presenterProvider.get());
  }

  public static CheckoutAmountModuleFactory create(
      CheckoutAmountEnterModule module, Provider<AmountRouter> presenterProvider) {
    return new CheckoutAmountModuleFactory(module, presenterProvider);
  }

  public static CheckoutAmountRouter provideAmount(
      CheckoutAmountEnterModule instance, AmountRouter presenter) {
    // The module's result is discarded. Because the call precedes the null check, a null router
    // reaches the module before the check rejects it.
    instance.provideRouter(presenter);
    Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException unless the AmountRouter object also implements
    // CheckoutAmountRouter.
    return (CheckoutAmountRouter) presenter;
  }
}
