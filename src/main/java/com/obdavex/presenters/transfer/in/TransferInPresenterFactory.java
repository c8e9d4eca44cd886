/*
 * get() resolves the router, the accounts use case and the args left to right, matching the
 * TransferInPresenter constructor order, and caches nothing.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.domain.accounts.AccountsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new TransferInPresenter. Its TransferInRouter is the TransferInRouterImpl
 * supplied through TransferInInteractorFactory.
 */
public final class TransferInPresenterFactory implements Factory<TransferInPresenter> {
  private final Provider<TransferInRouter> interactorProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<TransferInArgs> stateProvider;

  public TransferInPresenterFactory(Provider<TransferInRouter> interactorProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider, Provider<TransferInArgs> stateProvider) {
    this.interactorProvider = interactorProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.stateProvider = stateProvider;
  }

  public static TransferInPresenterFactory create(Provider<TransferInRouter> interactorProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider, Provider<TransferInArgs> stateProvider) {
    return new TransferInPresenterFactory(interactorProvider, accountsUseCaseProvider, stateProvider);
  }

  @Override
  public TransferInPresenter get() {
    // Resolving the router first means the module's provideRouter has already run before the
    // presenter is constructed.
    return new TransferInPresenter(interactorProvider.get(), accountsUseCaseProvider.get(), stateProvider.get());
  }
}
