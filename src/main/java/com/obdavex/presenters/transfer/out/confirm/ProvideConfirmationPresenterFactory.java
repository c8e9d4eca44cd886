/*
 * Supplies the confirmation presenter under its contract type. get resolves the presenter, the
 * fragment and the PresenterBindingFactory from their providers, in that order. It then passes
 * them, together with BankTransferOutConfirmationModule, to the static providePresenter. That
 * method calls the module's providePresenter with all three, checks the presenter for null, and
 * returns the same presenter object cast to the contract.
 */
package com.obdavex.presenters.transfer.out.confirm;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfirmationPresenterFactory implements Factory<BankTransferOutConfirmationPresenterContract> {
  private final BankTransferOutConfirmationModule module;

  private final Provider<BankTransferOutConfirmationPresenter> presenterProvider;

  private final Provider<BankTransferOutConfirmationFragment> viewProvider;

  private final Provider<PresenterBindingFactory> componentProvider;

  public ProvideConfirmationPresenterFactory(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutConfirmationPresenter> presenterProvider,
      Provider<BankTransferOutConfirmationFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public BankTransferOutConfirmationPresenterContract get() {
    return providePresenter(
        module,
        presenterProvider.get(), 
        viewProvider.get(), 
        componentProvider.get());
  }

  public static ProvideConfirmationPresenterFactory create(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutConfirmationPresenter> presenterProvider,
      Provider<BankTransferOutConfirmationFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    return new ProvideConfirmationPresenterFactory(module, presenterProvider, viewProvider, componentProvider);
  }

  // The presenter itself is handed out as the contract binding.
  public static BankTransferOutConfirmationPresenterContract providePresenter(
      BankTransferOutConfirmationModule module,
      BankTransferOutConfirmationPresenter presenter,
      BankTransferOutConfirmationFragment view,
      PresenterBindingFactory component) {
    // Any return value of this call is discarded, so only effects it has on its arguments matter.
    // It runs before the null check, which means a null presenter reaches the module before the
    // exception is thrown.
    module.providePresenter(presenter, view, component);
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // The cast succeeds only if BankTransferOutConfirmationPresenter implements the contract;
    // otherwise a ClassCastException is thrown here.
    return (BankTransferOutConfirmationPresenterContract) presenter;
  }
}
