/*
 * Exposes the BankTransferOutEnterAmountFragment as a BaseFragment binding. get takes the fragment
 * from its provider and passes it to the static provideFragment. provideFragment lets the module
 * see it, rejects null, and returns the same object.
 */
package com.obdavex.presenters.transfer.out.enterAmount;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideEnterAmountViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutEnterAmountModule module;

  private final Provider<BankTransferOutEnterAmountFragment> viewProvider;

  public ProvideEnterAmountViewFactory(
      BankTransferOutEnterAmountModule module,
      Provider<BankTransferOutEnterAmountFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragment(module, viewProvider.get());
  }

  public static ProvideEnterAmountViewFactory create(
      BankTransferOutEnterAmountModule module,
      Provider<BankTransferOutEnterAmountFragment> viewProvider) {
    return new ProvideEnterAmountViewFactory(module, viewProvider);
  }

  // The fragment itself is handed out as the view binding.
  public static BaseFragment provideFragment(
      BankTransferOutEnterAmountModule module,
      BankTransferOutEnterAmountFragment view) {
    // The module call comes before the null check, and its result, if any, is unused; only the
    // incoming fragment is returned.
    module.provideFragment(view);
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (BaseFragment) view;
  }
}
