/*
 * Builds CardServiceImpl instances from four providers: the cards API, a scheduler, a cards mapper
 * and an AccountsManager. A new service is created on every get, with each dependency resolved
 * from its provider at that time. CardsStoreFactory then exposes such an instance as
 * CardManagement.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.CardsApi;
import com.obdavex.services.accounts.api.model.CardsMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CardsRepositoryFactory implements Factory<CardServiceImpl> {
  private final Provider<CardsApi> cardsApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CardsMapper> cardsMapperProvider;

  private final Provider<AccountsManager> accountsManagerProvider;

  public CardsRepositoryFactory(Provider<CardsApi> cardsApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CardsMapper> cardsMapperProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.cardsMapperProvider = cardsMapperProvider;
    this.accountsManagerProvider = accountsManagerProvider;
  }

  @Override
  public CardServiceImpl get() {
    // RepositoryBindingFactory returns an AccountsService as AccountsManager. If that factory is
    // the provider passed in here and it is unscoped, each get here may also build a full
    // AccountsService.
    return new CardServiceImpl(cardsApiProvider.get(), schedulerProvider.get(), cardsMapperProvider.get(), accountsManagerProvider.get());
  }

  public static CardsRepositoryFactory create(Provider<CardsApi> cardsApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<CardsMapper> cardsMapperProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    return new CardsRepositoryFactory(cardsApiProvider, schedulerProvider, cardsMapperProvider, accountsManagerProvider);
  }
}
