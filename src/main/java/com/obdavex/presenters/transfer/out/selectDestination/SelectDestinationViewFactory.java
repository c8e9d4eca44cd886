/*
 * Provides the destination fragment as a BaseFragment. get() takes the fragment from the provider,
 * passes it to BankTransferOutDestinationModule.provideView and returns the same object.
 */
package com.obdavex.presenters.transfer.out.selectDestination;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDestinationViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutDestinationModule module;

  private final Provider<BankTransferOutDestinationFragment> fragmentProvider;

  public SelectDestinationViewFactory(BankTransferOutDestinationModule module,
      Provider<BankTransferOutDestinationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static SelectDestinationViewFactory create(BankTransferOutDestinationModule module,
      Provider<BankTransferOutDestinationFragment> fragmentProvider) {
    return new SelectDestinationViewFactory(module, fragmentProvider);
  }

  public static BaseFragment provideView(BankTransferOutDestinationModule instance,
      BankTransferOutDestinationFragment fragment) {
    // Whatever the module returns is ignored; the result is always the fragment passed in, and a
    // null fragment only fails the check below after the module call.
    instance.provideView(fragment);
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideView(module, fragmentProvider.get());
  }
}
