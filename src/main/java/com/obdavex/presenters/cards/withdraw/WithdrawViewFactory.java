/*
 * Exposes a WithdrawFragment as the BaseFragment binding through WithdrawModule.provideView. get()
 * delegates to the static provideView with one fragment from its provider.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawViewFactory implements Factory<BaseFragment> {
  private final WithdrawModule module;

  private final Provider<WithdrawFragment> viewProvider;

  public WithdrawViewFactory(WithdrawModule module, Provider<WithdrawFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static WithdrawViewFactory create(WithdrawModule module,
      Provider<WithdrawFragment> viewProvider) {
    return new WithdrawViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(WithdrawModule module, WithdrawFragment fragment) {
    // Whatever the module's provideView returns is ignored. The fragment passed in is returned
    // cast to BaseFragment, and a null fragment makes checkNotNull throw NullPointerException.
    module.provideView(fragment);
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }
}
