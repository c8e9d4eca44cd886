/*
 * Builds a CardIdHandler for each get() call from a JsonConverter and an AccountsManager taken
 * from their providers at that time. create is a static route to the same constructor.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardIdHandlerFactory implements Factory<CardIdHandler> {
  private final Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider;

  private final Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider;

  public CardIdHandlerFactory(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static CardIdHandlerFactory create(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.accounts.AccountsManager> accountServiceProvider) {
    return new CardIdHandlerFactory(jsonConverterProvider, accountServiceProvider);
  }

  @Override
  public CardIdHandler get() {
    // Each call asks both providers again and constructs a new handler, so no state is shared
    // between results by this factory.
    return new CardIdHandler(jsonConverterProvider.get(), accountServiceProvider.get());
  }
}
