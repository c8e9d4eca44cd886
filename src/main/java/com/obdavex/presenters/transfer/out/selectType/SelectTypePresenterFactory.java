/*
 * Supplies BankTransferOutTypePresenter by running BankTransferOutTypeModule.providePresenter on
 * the impl, the type fragment and a PresenterBindingFactory, then returning the impl itself. get()
 * fetches the three inputs from their providers on every call and forwards them with the module to
 * the static providePresenter.
 */
package com.obdavex.presenters.transfer.out.selectType;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTypePresenterFactory implements Factory<BankTransferOutTypePresenter> {
  private final BankTransferOutTypeModule module;

  private final Provider<BankTransferOutTypePresenterImpl> interactorProvider;

  private final Provider<BankTransferOutTypeFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> presenterViewProvider;

  public SelectTypePresenterFactory(BankTransferOutTypeModule module,
      Provider<BankTransferOutTypePresenterImpl> interactorProvider,
      Provider<BankTransferOutTypeFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterViewProvider = presenterViewProvider;
  }

  public static SelectTypePresenterFactory create(BankTransferOutTypeModule module,
      Provider<BankTransferOutTypePresenterImpl> interactorProvider,
      Provider<BankTransferOutTypeFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    return new SelectTypePresenterFactory(module, interactorProvider, fragmentProvider, presenterViewProvider);
  }

  public static BankTransferOutTypePresenter providePresenter(BankTransferOutTypeModule instance,
      BankTransferOutTypePresenterImpl interactor, BankTransferOutTypeFragment fragment,
      PresenterBindingFactory presenterView) {
    // The module's return value, if any, is discarded; this call runs before the null check, so a
    // null interactor reaches the module first.
    instance.providePresenter(interactor, fragment, presenterView);
    // The presenter handed out is the same interactor object just passed to the module, cast to
    // BankTransferOutTypePresenter, so both sides hold one instance.
    return (BankTransferOutTypePresenter) Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankTransferOutTypePresenter get() {
    return providePresenter(module, interactorProvider.get(), fragmentProvider.get(), presenterViewProvider.get());
  }
}
