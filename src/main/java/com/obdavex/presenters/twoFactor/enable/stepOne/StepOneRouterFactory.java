/*
 * Supplies the first enable step's router. Each get() wraps the Router from routerProvider in a
 * new TwoFactorEnableFirstStepRouterImpl, and create() is a static shortcut to the constructor.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepOneRouterFactory implements Factory<TwoFactorEnableFirstStepRouterImpl> {
  private final Provider<Router> routerProvider;

  public StepOneRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TwoFactorEnableFirstStepRouterImpl get() {
    return new TwoFactorEnableFirstStepRouterImpl(routerProvider.get());
  }

  public static StepOneRouterFactory create(Provider<Router> routerProvider) {
    return new StepOneRouterFactory(routerProvider);
  }
}
