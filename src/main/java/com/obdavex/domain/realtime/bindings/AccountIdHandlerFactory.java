/*
 * Builds a new AccountIdHandler on every get() call from a JsonConverter, an AccountsManager and a
 * TotalBalanceService. Each is taken from its provider at that moment. create is a static shortcut
 * to the constructor with the same three providers.
 */
package com.obdavex.domain.realtime.bindings;

import com.obdavex.d.errors.TotalBalanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountIdHandlerFactory implements Factory<AccountIdHandler> {
  private final Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider;

  private final Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider;

  private final Provider<TotalBalanceService> totalBalanceServiceProvider;

  public AccountIdHandlerFactory(Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider,
      Provider<TotalBalanceService> totalBalanceServiceProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.totalBalanceServiceProvider = totalBalanceServiceProvider;
  }

  public static AccountIdHandlerFactory create(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider,
      Provider<TotalBalanceService> totalBalanceServiceProvider) {
    return new AccountIdHandlerFactory(jsonConverterProvider, accountServiceProvider, totalBalanceServiceProvider);
  }

  @Override
  public AccountIdHandler get() {
    // Argument order must match the AccountIdHandler constructor: converter, accounts manager,
    // then balance service. Each provider is asked again on every call, so this factory caches
    // nothing itself.
    return new AccountIdHandler(jsonConverterProvider.get(), accountServiceProvider.get(), totalBalanceServiceProvider.get());
  }
}
