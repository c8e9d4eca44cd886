/*
 * Dagger factory that constructs a new CheckoutCardsServiceImpl on every get call from four
 * provided dependencies: the external card DAO, the cards freshener provider, the CheckoutService
 * and a Scheduler. This is the concrete type CheckoutHandlerFactory takes as its handler.
 */
package com.obdavex.services.checkout;

import com.obdavex.storage.externalCard.ExternalCardDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckoutRepositoryFactory implements Factory<CheckoutCardsServiceImpl> {
  private final Provider<ExternalCardDao> externalCardDaoProvider;

  private final Provider<CardsFreshenerProvider> processorProvider;

  private final Provider<CheckoutService> switchMapProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CheckoutRepositoryFactory(Provider<ExternalCardDao> externalCardDaoProvider,
      Provider<CardsFreshenerProvider> processorProvider,
      Provider<CheckoutService> switchMapProvider, Provider<Scheduler> schedulerProvider) {
    this.externalCardDaoProvider = externalCardDaoProvider;
    this.processorProvider = processorProvider;
    this.switchMapProvider = switchMapProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckoutCardsServiceImpl get() {
    // Arguments go in the constructor's order: DAO, freshener provider, service, scheduler. Each
    // one is resolved fresh from its provider on this call.
    return new CheckoutCardsServiceImpl(externalCardDaoProvider.get(), processorProvider.get(), switchMapProvider.get(), schedulerProvider.get());
  }

  public static CheckoutRepositoryFactory create(
      Provider<ExternalCardDao> externalCardDaoProvider,
      Provider<CardsFreshenerProvider> processorProvider,
      Provider<CheckoutService> switchMapProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CheckoutRepositoryFactory(externalCardDaoProvider, processorProvider, switchMapProvider, schedulerProvider);
  }
}
