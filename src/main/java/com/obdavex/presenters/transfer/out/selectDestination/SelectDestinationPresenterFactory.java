/*
 * Supplies BankTransferOutDestinationPresenter by having BankTransferOutDestinationModule bind the
 * presenter impl to the destination fragment and a PresenterBindingFactory, then returning that
 * impl. get() gathers the three inputs from their providers on every call and passes them with the
 * module to the static providePresenter.
 */
package com.obdavex.presenters.transfer.out.selectDestination;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDestinationPresenterFactory implements Factory<BankTransferOutDestinationPresenter> {
  private final BankTransferOutDestinationModule module;

  private final Provider<BankTransferOutDestinationPresenterImpl> interactorProvider;

  private final Provider<BankTransferOutDestinationFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> presenterViewProvider;

  public SelectDestinationPresenterFactory(BankTransferOutDestinationModule module,
      Provider<BankTransferOutDestinationPresenterImpl> interactorProvider,
      Provider<BankTransferOutDestinationFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterViewProvider = presenterViewProvider;
  }

  public static SelectDestinationPresenterFactory create(BankTransferOutDestinationModule module,
      Provider<BankTransferOutDestinationPresenterImpl> interactorProvider,
      Provider<BankTransferOutDestinationFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    return new SelectDestinationPresenterFactory(module, interactorProvider, fragmentProvider, presenterViewProvider);
  }

  public static BankTransferOutDestinationPresenter providePresenter(BankTransferOutDestinationModule instance,
      BankTransferOutDestinationPresenterImpl interactor,
      BankTransferOutDestinationFragment fragment, PresenterBindingFactory presenterView) {
    // Binding happens before the null check and its return value, if any, is dropped, so a null
    // interactor is passed to the module before the check below throws.
    instance.bindPresenter(interactor, fragment, presenterView);
    // The returned presenter is the very interactor object that was just bound, cast to
    // BankTransferOutDestinationPresenter, so the fragment's binding and the injection site share
    // one instance.
    return (BankTransferOutDestinationPresenter) Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankTransferOutDestinationPresenter get() {
    return providePresenter(module, interactorProvider.get(), fragmentProvider.get(), presenterViewProvider.get());
  }
}
