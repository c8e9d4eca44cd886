/*
 * Supplies the TwoFactorEnableSecondStepRouter binding for the second enable step: get takes a
 * TwoFactorEnableSecondStepRouterImpl from its provider and routes it through provideStepTwo,
 * which calls the step-two module's provideRouter, rejects null with a NullPointerException and
 * returns the same object typed as the router interface.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepRouter;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableStepTwoModuleFactory implements Factory<TwoFactorEnableSecondStepRouter> {
  private final TwoFactorEnableStepTwoModule module;

  private final Provider<TwoFactorEnableSecondStepRouterImpl> provider;

  public EnableStepTwoModuleFactory(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepRouterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EnableStepTwoModuleFactory create(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepRouterImpl> provider) {
    return new EnableStepTwoModuleFactory(module, provider);
  }

  /**
   * Though named presenter, the parameter is the router implementation; the module call only
   * observes it, since its return value is discarded.
   */
  public static TwoFactorEnableSecondStepRouter provideStepTwo(TwoFactorEnableStepTwoModule instance, TwoFactorEnableSecondStepRouterImpl presenter) {
    instance.provideRouter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorEnableSecondStepRouter) presenter;
  }

  @Override
  public TwoFactorEnableSecondStepRouter get() {
    return provideStepTwo(module, provider.get());
  }
}
