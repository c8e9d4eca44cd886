/*
 * Dagger factory for AmountRouter. Each get() resolves a Router, Resources, a VerifyPaymentView
 * and an InAppPush, in that order, and passes them to a new AmountRouter.
 * CheckoutAmountBindingFactory yields the VerifyPaymentView type by casting a ThreeDsRouter.
 * CheckoutAmountModuleFactory consumes the AmountRouter type and casts it to CheckoutAmountRouter.
 */
package com.obdavex.presenters.checkout.amount.confirmation;

import android.content.res.Resources;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.factories.VerifyPaymentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAmountScreenFactory implements Factory<AmountRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the VerifyPaymentView, which is the third constructor argument.
   */
  private final Provider<VerifyPaymentView> amountProvider;

  private final Provider<InAppPush> inAppPushProvider;

  public CheckoutAmountScreenFactory(
      Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<VerifyPaymentView> amountProvider,
      Provider<InAppPush> inAppPushProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.amountProvider = amountProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public AmountRouter get() {
    // Arguments must follow the constructor's parameter order. Each argument comes from the
    // provider field of the same position.
    return new AmountRouter(
        routerProvider.get(),
        resourcesProvider.get(),
        amountProvider.get(),
        inAppPushProvider.get());
  }

  public static CheckoutAmountScreenFactory create(
      Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<VerifyPaymentView> amountProvider,
      Provider<InAppPush> inAppPushProvider) {
    return new CheckoutAmountScreenFactory(
        routerProvider, resourcesProvider, amountProvider, inAppPushProvider);
  }
}
