/*
 * Exposes the transfer type fragment as a BaseFragment. get() takes the fragment from its
 * provider, passes it to BankTransferOutTypeModule.provideFragment and returns that same fragment.
 */
package com.obdavex.presenters.transfer.out.selectType;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTypeViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutTypeModule module;

  private final Provider<BankTransferOutTypeFragment> fragmentProvider;

  public SelectTypeViewFactory(BankTransferOutTypeModule module,
      Provider<BankTransferOutTypeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static SelectTypeViewFactory create(BankTransferOutTypeModule module,
      Provider<BankTransferOutTypeFragment> fragmentProvider) {
    return new SelectTypeViewFactory(module, fragmentProvider);
  }

  public static BaseFragment provideView(BankTransferOutTypeModule instance,
      BankTransferOutTypeFragment fragment) {
    // The module's return value is discarded, so the result is always the fragment given; a null
    // fragment reaches the module before the check below throws.
    instance.provideFragment(fragment);
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideView(module, fragmentProvider.get());
  }
}
