/*
 * Builds a new BankTransferOutDestinationPresenterImpl on every get() from a
 * BankTransferOutDestinationRouter, the screen's BankTransferOutDestinationArgs, a
 * FiatAccountsUseCase and a SendActionFactory. The providers are stored unqueried until get(), so
 * creating the factory has no effect on them. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package com.obdavex.presenters.transfer.out.selectDestination;

import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase;
import com.obdavex.presenters.topupactions.SendActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDestinationInteractorFactory implements Factory<BankTransferOutDestinationPresenterImpl> {
  private final Provider<BankTransferOutDestinationRouter> validatorProvider;

  private final Provider<BankTransferOutDestinationArgs> viewModelProvider;

  private final Provider<FiatAccountsUseCase> fiatAccountsUseCaseProvider;

  private final Provider<SendActionFactory> coordinatorProvider;

  public SelectDestinationInteractorFactory(
      Provider<BankTransferOutDestinationRouter> validatorProvider,
      Provider<BankTransferOutDestinationArgs> viewModelProvider,
      Provider<FiatAccountsUseCase> fiatAccountsUseCaseProvider,
      Provider<SendActionFactory> coordinatorProvider) {
    this.validatorProvider = validatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.fiatAccountsUseCaseProvider = fiatAccountsUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static SelectDestinationInteractorFactory create(
      Provider<BankTransferOutDestinationRouter> validatorProvider,
      Provider<BankTransferOutDestinationArgs> viewModelProvider,
      Provider<FiatAccountsUseCase> fiatAccountsUseCaseProvider,
      Provider<SendActionFactory> coordinatorProvider) {
    return new SelectDestinationInteractorFactory(validatorProvider, viewModelProvider, fiatAccountsUseCaseProvider, coordinatorProvider);
  }

  @Override
  public BankTransferOutDestinationPresenterImpl get() {
    // Providers are queried in constructor-parameter order, router first and SendActionFactory
    // last; each call queries them again, so whether presenters share collaborators depends on the
    // providers' scoping.
    return new BankTransferOutDestinationPresenterImpl(validatorProvider.get(), viewModelProvider.get(), fiatAccountsUseCaseProvider.get(), coordinatorProvider.get());
  }
}
