/*
 * Exposes the first-step fragment as a BaseFragment for the enable flow: get obtains a
 * TwoFactorEnableFirstStepFragment from its provider and hands it to provideView, which calls the
 * step-one module's provideView, null-checks the fragment and returns that same object cast to
 * BaseFragment.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableViewFactory implements Factory<BaseFragment> {
  private final TwoFactorEnableStepOneModule module;

  private final Provider<TwoFactorEnableFirstStepFragment> provider;

  public EnableViewFactory(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EnableViewFactory create(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepFragment> provider) {
    return new EnableViewFactory(module, provider);
  }

  /**
   * The module call's return value is ignored, so changing what the module returns does not change
   * this binding; a null fragment reaches the module before the check throws.
   */
  public static BaseFragment provideView(TwoFactorEnableStepOneModule instance,
      TwoFactorEnableFirstStepFragment view) {
    instance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, provider.get());
  }
}
