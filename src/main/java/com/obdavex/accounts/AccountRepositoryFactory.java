/*
 * Builds a NetworkAccountsDataSource by constructor injection, with no module involved. Four
 * providers are stored: the accounts API, a Scheduler, an accounts mapper and a cards mapper. Each
 * get() pulls one value from every provider and passes them straight to the constructor. Nothing
 * is cached here, so every get() yields a new data source.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.AccountsApi;
import com.obdavex.services.accounts.api.model.AccountsMapper;
import com.obdavex.services.accounts.api.model.CardsMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<NetworkAccountsDataSource> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs.
   */
  private final Provider<AccountsApi> accountsApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountsMapper> accountsMapperProvider;

  private final Provider<CardsMapper> cardsMapperProvider;

  public AccountRepositoryFactory(Provider<AccountsApi> accountsApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountsMapper> accountsMapperProvider,
      Provider<CardsMapper> cardsMapperProvider) {
    this.accountsApiProvider = accountsApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountsMapperProvider = accountsMapperProvider;
    this.cardsMapperProvider = cardsMapperProvider;
  }

  public static AccountRepositoryFactory create(Provider<AccountsApi> accountsApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountsMapper> accountsMapperProvider,
      Provider<CardsMapper> cardsMapperProvider) {
    return new AccountRepositoryFactory(accountsApiProvider, schedulerProvider, accountsMapperProvider, cardsMapperProvider);
  }

  @Override
  public NetworkAccountsDataSource get() {
    // Each provider is called once per get(), in the order API, scheduler, accounts mapper, cards
    // mapper, which is the constructor's parameter order.
    return new NetworkAccountsDataSource(accountsApiProvider.get(), schedulerProvider.get(), accountsMapperProvider.get(), cardsMapperProvider.get());
  }
}
