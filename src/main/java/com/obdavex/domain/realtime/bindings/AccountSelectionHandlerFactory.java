/*
 * Produces an AccountSelectionHandler per get() call, wired with a JsonConverter and an
 * AccountsManager taken from their providers at that moment. The static create simply forwards
 * both providers to the constructor.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectionHandlerFactory implements Factory<AccountSelectionHandler> {
  private final Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider;

  private final Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider;

  public AccountSelectionHandlerFactory(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static AccountSelectionHandlerFactory create(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    return new AccountSelectionHandlerFactory(jsonConverterProvider, accountServiceProvider);
  }

  @Override
  public AccountSelectionHandler get() {
    // The converter comes first and the accounts manager second, matching the handler's
    // constructor; nothing is cached between calls.
    return new AccountSelectionHandler(jsonConverterProvider.get(), accountServiceProvider.get());
  }
}
