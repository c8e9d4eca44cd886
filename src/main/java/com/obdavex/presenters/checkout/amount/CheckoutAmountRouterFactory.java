/*
 * Dagger factory that exposes the amount-entry presenter as a ThreeDsResultListener. provideRouter
 * hands the presenter to CheckoutAmountEnterModule, checks it for null and returns the same
 * object, cast.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.factories.ThreeDsResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountRouterFactory implements Factory<ThreeDsResultListener> {
  private final CheckoutAmountEnterModule module;

  private final Provider<CheckoutAmountEnterPresenter> stateProvider;

  public CheckoutAmountRouterFactory(
      CheckoutAmountEnterModule module, Provider<CheckoutAmountEnterPresenter> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public ThreeDsResultListener get() {
    // The presenter is requested from the provider on each call, so whether it is shared depends
    // on that provider's scope.
    return provideRouter(module, stateProvider.get());
  }

  public static CheckoutAmountRouterFactory create(
      CheckoutAmountEnterModule module, Provider<CheckoutAmountEnterPresenter> stateProvider) {
    return new CheckoutAmountRouterFactory(module, stateProvider);
  }

  public static ThreeDsResultListener provideRouter(
      CheckoutAmountEnterModule instance, CheckoutAmountEnterPresenter state) {
    instance.provideResultListener(state);
    Preconditions.checkNotNull(
        state, "Cannot return null from a non-@Nullable @Provides method");
    // Requires the presenter object to implement ThreeDsResultListener, otherwise a
    // ClassCastException is thrown.
    return (ThreeDsResultListener) state;
  }
}
