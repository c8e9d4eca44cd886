/*
 * Supplies the enter-amount presenter under its interface type. get resolves the presenter, the
 * fragment and the PresenterBindingFactory from their providers, in that order. It then passes
 * them, together with BankTransferOutEnterAmountModule, to the static providePresenter. That
 * method calls the module's providePresenter, rejects a null presenter, and returns the same
 * object cast to the interface.
 */
package com.obdavex.presenters.transfer.out.enterAmount;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideEnterAmountPresenterFactory implements Factory<BankTransferOutEnterAmountPresenterInterface> {
  private final BankTransferOutEnterAmountModule module;

  private final Provider<BankTransferOutEnterAmountPresenter> presenterProvider;

  private final Provider<BankTransferOutEnterAmountFragment> viewProvider;

  private final Provider<PresenterBindingFactory> componentProvider;

  public ProvideEnterAmountPresenterFactory(
      BankTransferOutEnterAmountModule module,
      Provider<BankTransferOutEnterAmountPresenter> presenterProvider,
      Provider<BankTransferOutEnterAmountFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public BankTransferOutEnterAmountPresenterInterface get() {
    return providePresenter(
        module,
        presenterProvider.get(), 
        viewProvider.get(), 
        componentProvider.get());
  }

  public static ProvideEnterAmountPresenterFactory create(
      BankTransferOutEnterAmountModule module,
      Provider<BankTransferOutEnterAmountPresenter> presenterProvider,
      Provider<BankTransferOutEnterAmountFragment> viewProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    return new ProvideEnterAmountPresenterFactory(module, presenterProvider, viewProvider, componentProvider);
  }

  // The presenter itself is handed out as the interface binding.
  public static BankTransferOutEnterAmountPresenterInterface providePresenter(
      BankTransferOutEnterAmountModule module,
      BankTransferOutEnterAmountPresenter presenter,
      BankTransferOutEnterAmountFragment view,
      PresenterBindingFactory component) {
    // Any return value is discarded, so only effects on the arguments matter. This call runs
    // before the null check, so a null presenter reaches the module before the exception is
    // thrown.
    module.providePresenter(presenter, view, component);
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // The cast succeeds only if BankTransferOutEnterAmountPresenter implements the interface;
    // otherwise a ClassCastException is thrown here.
    return (BankTransferOutEnterAmountPresenterInterface) presenter;
  }
}
