/*
 * Exposes the EnterTwoFactorCodeFragment as a BaseFragment for the disable flow: get takes the
 * fragment from its provider and routes it through provideCommon, which passes it to
 * TwoFactorDisableModule.provideView, null-checks it and returns the same object cast to
 * BaseFragment.
 */
package com.obdavex.presenters.twoFactor.disable;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisableCommonModuleFactory implements Factory<BaseFragment> {
  private final TwoFactorDisableModule module;

  private final Provider<EnterTwoFactorCodeFragment> provider;

  public DisableCommonModuleFactory(TwoFactorDisableModule module,
      Provider<EnterTwoFactorCodeFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DisableCommonModuleFactory create(TwoFactorDisableModule module,
      Provider<EnterTwoFactorCodeFragment> provider) {
    return new DisableCommonModuleFactory(module, provider);
  }

  /**
   * Whatever provideView returns is ignored and callers receive the original fragment; a null
   * fragment is shown to the module before the NullPointerException is thrown.
   */
  public static BaseFragment provideCommon(TwoFactorDisableModule instance, EnterTwoFactorCodeFragment view) {
    instance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideCommon(module, provider.get());
  }
}
