/*
 * Creates an AccountIdsHandler on each get() from a JsonConverter and an AccountsManager, both
 * fetched from their providers at call time. create wraps the constructor for callers that wire
 * providers statically.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountIdsHandlerFactory implements Factory<AccountIdsHandler> {
  private final Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider;

  private final Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider;

  public AccountIdsHandlerFactory(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static AccountIdsHandlerFactory create(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    return new AccountIdsHandlerFactory(jsonConverterProvider, accountServiceProvider);
  }

  @Override
  public AccountIdsHandler get() {
    // No instance is kept between calls: two get() calls yield two handlers, each with whatever
    // the providers return at that time.
    return new AccountIdsHandler(jsonConverterProvider.get(), accountServiceProvider.get());
  }
}
