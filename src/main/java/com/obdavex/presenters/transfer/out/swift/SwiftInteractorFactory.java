/*
 * Produces the BankTransferOutSwiftPresenter the graph hands out. Each get draws a presenter
 * implementation, the fragment and a PresenterBindingFactory from their providers and passes them,
 * with the module, to provideInteractor. The result is exactly what bindPresenter returns, with
 * null rejected by a NullPointerException.
 */
package com.obdavex.presenters.transfer.out.swift;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides BankTransferOutSwiftPresenter by binding a BankTransferOutSwiftPresenterImpl to the
 * fragment through the module.
 */
public final class SwiftInteractorFactory implements Factory<BankTransferOutSwiftPresenter> {
  private final BankTransferOutSwiftModule module;

  private final Provider<BankTransferOutSwiftPresenterImpl> presenter;

  private final Provider<BankTransferOutSwiftFragment> fragment;

  private final Provider<PresenterBindingFactory> scope;

  public SwiftInteractorFactory(BankTransferOutSwiftModule module,
      Provider<BankTransferOutSwiftPresenterImpl> presenter,
      Provider<BankTransferOutSwiftFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public BankTransferOutSwiftPresenter get() {
    // The providers are called before the module, so if a provider fails, bindPresenter never
    // runs.
    return provideInteractor(module, presenter.get(), fragment.get(), scope.get());
  }

  public static SwiftInteractorFactory create(BankTransferOutSwiftModule module,
      Provider<BankTransferOutSwiftPresenterImpl> presenter,
      Provider<BankTransferOutSwiftFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    return new SwiftInteractorFactory(module, presenter, fragment, scope);
  }

  /**
   * No cast is applied, so bindPresenter's declared return type must already fit
   * BankTransferOutSwiftPresenter for this to compile. The only check made here is for null.
   */
  public static BankTransferOutSwiftPresenter provideInteractor(BankTransferOutSwiftModule instance,
      BankTransferOutSwiftPresenterImpl presenter, BankTransferOutSwiftFragment fragment,
      PresenterBindingFactory scope) {
    // Callers receive the object returned by the module's bindPresenter.
    return Preconditions.checkNotNull(
        instance.bindPresenter(presenter, fragment, scope),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
