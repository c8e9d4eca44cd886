/*
 * Dagger factory that builds a new TopUpWithExternalCardAmountInputPresenter from a
 * CheckoutAmountRouter, the input arguments and an ExternalCardsUseCase, resolving each provider
 * on every get(). CheckoutAmountEnterFactory casts this presenter type to
 * CheckoutAmountEnterPresenter, and that cast fails unless the built object implements
 * CheckoutAmountEnterPresenter.
 */
package com.obdavex.presenters.checkout.amount.presenter;

import com.obdavex.card.linking.ExternalCardsUseCase;
import com.obdavex.presenters.checkout.amount.CheckoutAmountRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAmountPresenterFactory
    implements Factory<TopUpWithExternalCardAmountInputPresenter> {
  /**
   * Supplies the router, a type that CheckoutAmountModuleFactory produces by casting an
   * AmountRouter.
   */
  private final Provider<CheckoutAmountRouter> amountScreenProvider;

  private final Provider<TopUpWithExternalCardAmountInputArgs> stateProvider;

  private final Provider<ExternalCardsUseCase> gatewayProvider;

  public CheckoutAmountPresenterFactory(
      Provider<CheckoutAmountRouter> amountScreenProvider,
      Provider<TopUpWithExternalCardAmountInputArgs> stateProvider,
      Provider<ExternalCardsUseCase> gatewayProvider) {
    this.amountScreenProvider = amountScreenProvider;
    this.stateProvider = stateProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public TopUpWithExternalCardAmountInputPresenter get() {
    // Arguments go in the constructor's order: router, then arguments, then use case.
    return new TopUpWithExternalCardAmountInputPresenter(
        amountScreenProvider.get(), stateProvider.get(), gatewayProvider.get());
  }

  public static CheckoutAmountPresenterFactory create(
      Provider<CheckoutAmountRouter> amountScreenProvider,
      Provider<TopUpWithExternalCardAmountInputArgs> stateProvider,
      Provider<ExternalCardsUseCase> gatewayProvider) {
    return new CheckoutAmountPresenterFactory(amountScreenProvider, stateProvider, gatewayProvider);
  }
}
