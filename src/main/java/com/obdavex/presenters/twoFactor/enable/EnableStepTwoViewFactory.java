/*
 * Exposes the second-step fragment as a BaseFragment: get takes a
 * TwoFactorEnableSecondStepFragment from its provider and passes it to provideView, which calls
 * the step-two module's provideView, null-checks the fragment and returns it cast to BaseFragment.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableStepTwoViewFactory implements Factory<BaseFragment> {
  private final TwoFactorEnableStepTwoModule module;

  private final Provider<TwoFactorEnableSecondStepFragment> provider;

  public EnableStepTwoViewFactory(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EnableStepTwoViewFactory create(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepFragment> provider) {
    return new EnableStepTwoViewFactory(module, provider);
  }

  /**
   * The result is the same fragment object, not whatever the module's provideView returns, and a
   * null fragment is passed to the module before the check throws.
   */
  public static BaseFragment provideView(TwoFactorEnableStepTwoModule instance,
      TwoFactorEnableSecondStepFragment view) {
    instance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, provider.get());
  }
}
