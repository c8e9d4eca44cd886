/*
 * Dagger factory that builds a new ErrorRouter on each get() from a Router and an ErrorHolder,
 * both pulled from their providers.
 */
package com.obdavex.presenters.checkout.amount.confirmation;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAmountNavigationFactory implements Factory<ErrorRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHolder> stateProvider;

  public CheckoutAmountNavigationFactory(
      Provider<Router> routerProvider, Provider<ErrorHolder> stateProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ErrorRouter get() {
    // CheckoutAmountStateFactory creates a new ErrorHolder on each get. This router therefore
    // shares its holder with TopUpWithExternalCardAmountPresenter only if that binding is scoped.
    return new ErrorRouter(routerProvider.get(), stateProvider.get());
  }

  public static CheckoutAmountNavigationFactory create(
      Provider<Router> routerProvider, Provider<ErrorHolder> stateProvider) {
    return new CheckoutAmountNavigationFactory(routerProvider, stateProvider);
  }
}
