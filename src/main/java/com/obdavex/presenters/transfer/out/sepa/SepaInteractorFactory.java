/*
 * Turns a presenter implementation, the fragment and a PresenterBindingFactory into the
 * BankTransferOutSepaPresenter the graph hands out. On every call, get draws one value from each
 * of the three providers and passes them, with the module, to provideInteractor. The module's
 * bindPresenter decides which object is returned, and a null result is rejected with a
 * NullPointerException.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides BankTransferOutSepaPresenter by binding a BankTransferOutSepaPresenterImpl to the fragment
 * through the module.
 */
public final class SepaInteractorFactory implements Factory<BankTransferOutSepaPresenter> {
  private final BankTransferOutSepaModule module;

  private final Provider<BankTransferOutSepaPresenterImpl> presenter;

  private final Provider<BankTransferOutSepaFragment> fragment;

  private final Provider<PresenterBindingFactory> scope;

  public SepaInteractorFactory(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaPresenterImpl> presenter,
      Provider<BankTransferOutSepaFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public BankTransferOutSepaPresenter get() {
    // The providers are called in the order presenter, fragment, scope, all before the module is
    // touched. Unless a provider is scoped, each get therefore builds or fetches a new presenter
    // implementation.
    return provideInteractor(module, presenter.get(), fragment.get(), scope.get());
  }

  public static SepaInteractorFactory create(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaPresenterImpl> presenter,
      Provider<BankTransferOutSepaFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    return new SepaInteractorFactory(module, presenter, fragment, scope);
  }

  public static BankTransferOutSepaPresenter provideInteractor(BankTransferOutSepaModule instance,
      BankTransferOutSepaPresenterImpl presenter, BankTransferOutSepaFragment fragment,
      PresenterBindingFactory scope) {
    // Callers receive the object returned by the module's bindPresenter.
    // The returned instance is checked and returned itself.
    // Throws ClassCastException if the result is not a BankTransferOutSepaPresenter.
    return (BankTransferOutSepaPresenter) Preconditions.checkNotNull(
        instance.bindPresenter(presenter, fragment, scope),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
