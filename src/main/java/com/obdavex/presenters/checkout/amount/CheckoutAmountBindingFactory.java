/*
 * Dagger factory that yields a VerifyPaymentView by handing a ThreeDsRouter to
 * CheckoutAmountEnterModule and then returning that same router object, cast. get() pulls a router
 * from its provider on every call, and provideBinding holds the actual steps.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.factories.ThreeDsRouter;
import com.obdavex.presenters.factories.VerifyPaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountBindingFactory implements Factory<VerifyPaymentView> {
  private final CheckoutAmountEnterModule module;

  private final Provider<ThreeDsRouter> sourceProvider;

  public CheckoutAmountBindingFactory(
      CheckoutAmountEnterModule module, Provider<ThreeDsRouter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VerifyPaymentView get() {
    return provideBinding(module, sourceProvider.get());
  }

  public static CheckoutAmountBindingFactory create(
      CheckoutAmountEnterModule module, Provider<ThreeDsRouter> sourceProvider) {
    return new CheckoutAmountBindingFactory(module, sourceProvider);
  }

  public static VerifyPaymentView provideBinding(
      CheckoutAmountEnterModule instance, ThreeDsRouter source) {
    // The module's result is discarded, and the value returned is the source argument itself.
    // Because this call comes before the null check, the module receives the source even when it
    // is null.
    instance.provideErrorPresenterRouter(source);
    Preconditions.checkNotNull(
        source, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless the router object also implements VerifyPaymentView.
    return (VerifyPaymentView) source;
  }
}
