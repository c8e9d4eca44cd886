/*
 * Exposes the EnterTwoFactorCodeFragment as a BaseFragment in the TwoFactorRecoveryModule graph.
 * get fetches the fragment and passes it, with the stored module, to proxyProvideTwoFactorView,
 * which returns the same fragment.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorViewFactory implements Factory<BaseFragment> {
  private final TwoFactorRecoveryModule moduleProvider;

  private final Provider<EnterTwoFactorCodeFragment> viewProvider;

  public TwoFactorViewFactory(TwoFactorRecoveryModule moduleProvider,
      Provider<EnterTwoFactorCodeFragment> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
  }

  public static TwoFactorViewFactory create(TwoFactorRecoveryModule moduleProvider,
      Provider<EnterTwoFactorCodeFragment> viewProvider) {
    return new TwoFactorViewFactory(moduleProvider, viewProvider);
  }

  public static BaseFragment proxyProvideTwoFactorView(TwoFactorRecoveryModule instance,
      EnterTwoFactorCodeFragment screen) {
    // provideTwoFactorView is called for its effects only. The screen argument is null-checked,
    // throwing NullPointerException with this message if it is absent, and is then upcast to
    // BaseFragment.
    instance.provideTwoFactorView(screen);
    Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) screen;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideTwoFactorView(moduleProvider, viewProvider.get());
  }
}
