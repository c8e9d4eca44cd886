/*
 * Supplies the Swift fragment as a BaseFragment. get fetches the fragment from its provider,
 * passes it to the module's provideView, and returns that same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.transfer.out.swift;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwiftFragmentViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutSwiftModule module;

  private final Provider<BankTransferOutSwiftFragment> fragment;

  public SwiftFragmentViewFactory(BankTransferOutSwiftModule module,
      Provider<BankTransferOutSwiftFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, fragment.get());
  }

  public static SwiftFragmentViewFactory create(BankTransferOutSwiftModule module,
      Provider<BankTransferOutSwiftFragment> fragment) {
    return new SwiftFragmentViewFactory(module, fragment);
  }

  public static BaseFragment provideView(BankTransferOutSwiftModule instance,
      BankTransferOutSwiftFragment fragment) {
    // The module's provideView is a different method from this static one; its return value is not
    // used. The caller always gets the given fragment back, and a null fragment reaches the module
    // before the check throws.
    instance.provideView(fragment);
    // The given instance is checked and returned itself.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
