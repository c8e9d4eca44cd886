/*
 * Supplies the TwoFactorEnableFirstStepRouter binding for the first enable step: get pulls a
 * TwoFactorEnableFirstStepRouterImpl from its provider and passes it to provideStepOne, which
 * calls the step-one module's provideRouter, checks the value is non-null and returns it cast to
 * the router interface.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepRouter;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableStepOneModuleFactory implements Factory<TwoFactorEnableFirstStepRouter> {
  private final TwoFactorEnableStepOneModule module;

  private final Provider<TwoFactorEnableFirstStepRouterImpl> provider;

  public EnableStepOneModuleFactory(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepRouterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EnableStepOneModuleFactory create(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepRouterImpl> provider) {
    return new EnableStepOneModuleFactory(module, provider);
  }

  /**
   * The returned object is always the argument, whatever provideRouter returns; a null router
   * still reaches the module first, then the check throws NullPointerException with the fixed
   * message.
   */
  public static TwoFactorEnableFirstStepRouter provideStepOne(TwoFactorEnableStepOneModule instance, TwoFactorEnableFirstStepRouterImpl presenter) {
    instance.provideRouter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorEnableFirstStepRouter) presenter;
  }

  @Override
  public TwoFactorEnableFirstStepRouter get() {
    return provideStepOne(module, provider.get());
  }
}
