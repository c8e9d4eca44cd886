/*
 * Builds SendFundsRedirectStrategy objects from SendFundsRedirectArgs, AccountFilters and
 * CryptoAccountsUseCase providers. get() resolves them in that order and passes them by position
 * into a new strategy on every call, and create() mirrors the constructor.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.domain.accounts.AccountFilters;
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFundsRedirectStrategyFactory implements Factory<SendFundsRedirectStrategy> {
  private final Provider<SendFundsRedirectArgs> walletFlowProvider;

  private final Provider<AccountFilters> accountsProvider;

  private final Provider<CryptoAccountsUseCase> accountFundsProvider;

  public SendFundsRedirectStrategyFactory(
      Provider<SendFundsRedirectArgs> walletFlowProvider,
      Provider<AccountFilters> accountsProvider,
      Provider<CryptoAccountsUseCase> accountFundsProvider) {
    this.walletFlowProvider = walletFlowProvider;
    this.accountsProvider = accountsProvider;
    this.accountFundsProvider = accountFundsProvider;
  }

  @Override
  public SendFundsRedirectStrategy get() {
    // All three providers are asked on each call, so the strategy gets whatever those bindings
    // return at that moment.
    return new SendFundsRedirectStrategy(walletFlowProvider.get(), accountsProvider.get(), accountFundsProvider.get());
  }

  public static SendFundsRedirectStrategyFactory create(
      Provider<SendFundsRedirectArgs> walletFlowProvider,
      Provider<AccountFilters> accountsProvider,
      Provider<CryptoAccountsUseCase> accountFundsProvider) {
    return new SendFundsRedirectStrategyFactory(walletFlowProvider, accountsProvider, accountFundsProvider);
  }
}
