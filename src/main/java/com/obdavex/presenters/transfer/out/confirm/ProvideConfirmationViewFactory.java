/*
 * Exposes the BankTransferOutConfirmationFragment as a BaseFragment binding. get takes the
 * fragment from its provider and passes it to the static provideView. provideView lets the module
 * see it, rejects null, and returns the same object.
 */
package com.obdavex.presenters.transfer.out.confirm;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfirmationViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutConfirmationModule module;

  private final Provider<BankTransferOutConfirmationFragment> viewProvider;

  public ProvideConfirmationViewFactory(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutConfirmationFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }

  public static ProvideConfirmationViewFactory create(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutConfirmationFragment> viewProvider) {
    return new ProvideConfirmationViewFactory(module, viewProvider);
  }

  // The fragment itself is handed out as the view binding.
  public static BaseFragment provideView(
      BankTransferOutConfirmationModule module,
      BankTransferOutConfirmationFragment view) {
    // The module call comes before the null check, and its result, if any, is unused; only the
    // incoming fragment is returned.
    module.provideView(view);
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (BaseFragment) view;
  }
}
