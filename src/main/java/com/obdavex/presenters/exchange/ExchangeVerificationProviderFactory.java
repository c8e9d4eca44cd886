/*
 * Builds an ExchangeVerificationProvider from the global actions use case, the accounts use case,
 * the verification use case and the exchange arguments. Every get() calls each provider once, in
 * that order, and constructs a new object. Results share state only if the providers themselves
 * return shared instances.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeVerificationProviderFactory implements Factory<ExchangeVerificationProvider> {
  private final Provider<GlobalActionsUseCase> globalActions;

  private final Provider<AccountsUseCase> accountsUseCase;

  private final Provider<VerificationUseCase> verificationUseCase;

  /**
   * Holds the provider for the exchange arguments. Like the other inputs, it is read only when
   * get() runs, so it must be resolvable then, not at construction.
   */
  private final Provider<ExchangeArgs> args;

  public ExchangeVerificationProviderFactory(Provider<GlobalActionsUseCase> globalActions,
      Provider<AccountsUseCase> accountsUseCase,
      Provider<VerificationUseCase> verificationUseCase,
      Provider<ExchangeArgs> args) {
    this.globalActions = globalActions;
    this.accountsUseCase = accountsUseCase;
    this.verificationUseCase = verificationUseCase;
    this.args = args;
  }

  @Override
  public ExchangeVerificationProvider get() {
    return new ExchangeVerificationProvider(globalActions.get(), accountsUseCase.get(), verificationUseCase.get(), args.get());
  }

  public static ExchangeVerificationProviderFactory create(
      Provider<GlobalActionsUseCase> globalActions, Provider<AccountsUseCase> accountsUseCase,
      Provider<VerificationUseCase> verificationUseCase, Provider<ExchangeArgs> args) {
    return new ExchangeVerificationProviderFactory(globalActions, accountsUseCase, verificationUseCase, args);
  }
}
