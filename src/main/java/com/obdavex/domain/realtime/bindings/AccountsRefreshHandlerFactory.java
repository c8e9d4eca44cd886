/*
 * Creates a new AccountsRefreshHandler on every get(), giving it the AccountsManager that the
 * provider returns at that call. The only dependency this factory holds is that provider.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsRefreshHandlerFactory implements Factory<AccountsRefreshHandler> {
  private final Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider;

  public AccountsRefreshHandlerFactory(Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  public static AccountsRefreshHandlerFactory create(
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    return new AccountsRefreshHandlerFactory(accountServiceProvider);
  }

  @Override
  public AccountsRefreshHandler get() {
    // The accounts manager is read from the provider at call time, not when the factory is built.
    return new AccountsRefreshHandler(accountServiceProvider.get());
  }
}
