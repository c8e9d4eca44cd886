/*
 * Supplies the SEPA fragment as a BaseFragment. get takes a fragment from its provider, lets the
 * module's asFragmentView act on it, and returns that same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaFragmentViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutSepaModule module;

  private final Provider<BankTransferOutSepaFragment> fragment;

  public SepaFragmentViewFactory(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, fragment.get());
  }

  public static SepaFragmentViewFactory create(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaFragment> fragment) {
    return new SepaFragmentViewFactory(module, fragment);
  }

  public static BaseFragment provideView(BankTransferOutSepaModule instance,
      BankTransferOutSepaFragment fragment) {
    // The module call runs before the null check, so a null fragment reaches asFragmentView first.
    // Whatever asFragmentView returns plays no part, and the caller always gets back the fragment
    // it passed in.
    instance.asFragmentView(fragment);
    // The given instance is checked and returned itself.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
