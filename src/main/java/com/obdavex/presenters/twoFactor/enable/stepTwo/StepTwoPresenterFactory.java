/*
 * Builds the second step's router, a TwoFactorEnableSecondStepRouterImpl, from two routers. These
 * are a TwoFactorRouter from enterCodeRouterProvider and the base Router from baseRouterProvider.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepTwoPresenterFactory implements Factory<TwoFactorEnableSecondStepRouterImpl> {
  private final Provider<TwoFactorRouter> enterCodeRouterProvider;

  private final Provider<Router> baseRouterProvider;

  public StepTwoPresenterFactory(Provider<TwoFactorRouter> enterCodeRouterProvider,
      Provider<Router> baseRouterProvider) {
    this.enterCodeRouterProvider = enterCodeRouterProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public TwoFactorEnableSecondStepRouterImpl get() {
    // Argument order follows the constructor: the TwoFactorRouter goes first and the base Router
    // second. Each call yields a new router object.
    return new TwoFactorEnableSecondStepRouterImpl(enterCodeRouterProvider.get(), baseRouterProvider.get());
  }

  public static StepTwoPresenterFactory create(Provider<TwoFactorRouter> enterCodeRouterProvider,
      Provider<Router> baseRouterProvider) {
    return new StepTwoPresenterFactory(enterCodeRouterProvider, baseRouterProvider);
  }
}
