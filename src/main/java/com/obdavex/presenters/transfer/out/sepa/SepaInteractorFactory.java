package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides BankTransferOutSepaPresenter by binding a BankTransferOutSepaPresenter2 to the fragment
 * through the module.
 */
public final class SepaInteractorFactory implements Factory<BankTransferOutSepaPresenter> {
  private final BankTransferOutSepaModule module;

  private final Provider<BankTransferOutSepaPresenter2> presenter;

  private final Provider<BankTransferOutSepaFragment> fragment;

  private final Provider<PresenterBindingFactory> scope;

  public SepaInteractorFactory(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaPresenter2> presenter,
      Provider<BankTransferOutSepaFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public BankTransferOutSepaPresenter get() {
    // All three providers are queried on each call; if the presenter provider is unscoped, each
    // get() binds a new presenter.
    return provideInteractor(module, presenter.get(), fragment.get(), scope.get());
  }

  public static SepaInteractorFactory create(BankTransferOutSepaModule module,
      Provider<BankTransferOutSepaPresenter2> presenter,
      Provider<BankTransferOutSepaFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    return new SepaInteractorFactory(module, presenter, fragment, scope);
  }

  public static BankTransferOutSepaPresenter provideInteractor(BankTransferOutSepaModule instance,
      BankTransferOutSepaPresenter2 presenter, BankTransferOutSepaFragment fragment,
      PresenterBindingFactory scope) {
    // The module's return value is discarded; callers receive exactly the object passed to
    // bindPresenter.
    instance.bindPresenter(presenter, fragment, scope);
    // The given instance is checked and returned itself.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the presenter is not a BankTransferOutSepaPresenter.
    return (BankTransferOutSepaPresenter) presenter;
  }
}
