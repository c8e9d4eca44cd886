/*
 * Exposes a WithdrawConfirmationFragment as the BaseFragment binding through
 * WithdrawFragmentModule.provideFragment, the same pattern WithdrawViewFactory uses with
 * WithdrawModule.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawViewProviderFactory implements Factory<BaseFragment> {
  private final WithdrawFragmentModule module;

  private final Provider<WithdrawConfirmationFragment> viewProvider;

  public WithdrawViewProviderFactory(WithdrawFragmentModule module,
      Provider<WithdrawConfirmationFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static WithdrawViewProviderFactory create(WithdrawFragmentModule module,
      Provider<WithdrawConfirmationFragment> viewProvider) {
    return new WithdrawViewProviderFactory(module, viewProvider);
  }

  public static BaseFragment provideView(WithdrawFragmentModule module,
      WithdrawConfirmationFragment fragment) {
    // The module call's result is discarded. The same fragment is returned cast to BaseFragment
    // after the null check.
    module.provideFragment(fragment);
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    // One fragment is requested from the provider per call, and nothing is stored between calls.
    return provideView(module, viewProvider.get());
  }
}
