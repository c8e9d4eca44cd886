/*
 * Supplies the RequestBankAccountDetailsPresenterContract by binding a presenter to its fragment
 * and a PresenterBindingFactory through the module, then handing back that same presenter object
 * as the contract. get() resolves the presenter, the fragment and the binding factory in that
 * order and delegates to the static provide method, which can also be called directly. Nothing is
 * cached, so each get() binds again.
 */
package com.obdavex.presenters.transfer.common;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferCommonContractFactory implements Factory<RequestBankAccountDetailsPresenterContract> {
  private final RequestBankAccountDetailsModule module;

  private final Provider<RequestBankAccountDetailsPresenter> presenterProvider;

  private final Provider<RequestBankAccountDetailsFragment> viewProvider;

  private final Provider<PresenterBindingFactory> componentProvider;

  public TransferCommonContractFactory(RequestBankAccountDetailsModule module,
      Provider<RequestBankAccountDetailsPresenter> presenterProvider,
      Provider<RequestBankAccountDetailsFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
  }

  public static TransferCommonContractFactory create(RequestBankAccountDetailsModule module,
      Provider<RequestBankAccountDetailsPresenter> presenterProvider,
      Provider<RequestBankAccountDetailsFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    return new TransferCommonContractFactory(module, presenterProvider, viewProvider, componentProvider);
  }

  public static RequestBankAccountDetailsPresenterContract provideTransferCommonContract(
      RequestBankAccountDetailsModule instance, RequestBankAccountDetailsPresenter presenter,
      RequestBankAccountDetailsFragment view, PresenterBindingFactory lifecycleComponent) {
    // Binding runs before the null check, so a null presenter is passed to bindPresenter before
    // this factory can reject it.
    instance.bindPresenter(presenter, view, lifecycleComponent);
    // Returns the argument itself; a null presenter makes checkNotNull throw NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestBankAccountDetailsPresenterContract get() {
    return provideTransferCommonContract(module, presenterProvider.get(), viewProvider.get(), componentProvider.get());
  }
}
