/*
 * Supplies the RequestBankAccountDetailsFragment typed as a plain BaseFragment. get() resolves the
 * fragment and passes it through provideTransferCommonViewContract, which first hands it to the
 * module's provideFragment and then returns that same object.
 */
package com.obdavex.presenters.transfer.common;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferCommonViewContractFactory implements Factory<BaseFragment> {
  private final RequestBankAccountDetailsModule module;

  private final Provider<RequestBankAccountDetailsFragment> viewProvider;

  public TransferCommonViewContractFactory(RequestBankAccountDetailsModule module,
      Provider<RequestBankAccountDetailsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static TransferCommonViewContractFactory create(RequestBankAccountDetailsModule module,
      Provider<RequestBankAccountDetailsFragment> viewProvider) {
    return new TransferCommonViewContractFactory(module, viewProvider);
  }

  public static BaseFragment provideTransferCommonViewContract(
      RequestBankAccountDetailsModule instance, RequestBankAccountDetailsFragment view) {
    // Whatever provideFragment returns is discarded; the provided value is always the view
    // argument itself.
    instance.provideFragment(view);
    // A null view throws NullPointerException here, after provideFragment has already received it.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideTransferCommonViewContract(module, viewProvider.get());
  }
}
