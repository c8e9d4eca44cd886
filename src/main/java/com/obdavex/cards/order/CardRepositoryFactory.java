/*
 * Constructs an ApiCardOrdering from a CardsApi, a Scheduler and a CardsMapper, each pulled from
 * its provider on every get(). It uses the CardsApi and CardsMapper types that CardsApiFactory and
 * CardsMapperFactory produce. Its output is the type CardServiceFactory turns into the
 * CardOrdering binding.
 */
package com.obdavex.cards.order;

import com.obdavex.services.accounts.api.CardsApi;
import com.obdavex.services.accounts.api.model.CardsMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory<ApiCardOrdering> {
  private final Provider<CardsApi> cardsApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CardsMapper> cardsMapperProvider;

  public CardRepositoryFactory(Provider<CardsApi> cardsApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<CardsMapper> cardsMapperProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.cardsMapperProvider = cardsMapperProvider;
  }

  public static CardRepositoryFactory create(Provider<CardsApi> cardsApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<CardsMapper> cardsMapperProvider) {
    return new CardRepositoryFactory(cardsApiProvider, schedulerProvider, cardsMapperProvider);
  }

  @Override
  public ApiCardOrdering get() {
    // Arguments follow the constructor order: API, scheduler, mapper.
    return new ApiCardOrdering(cardsApiProvider.get(), schedulerProvider.get(), cardsMapperProvider.get());
  }
}
