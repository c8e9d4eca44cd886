/*
 * Builds WaitingListRepository objects directly from an API provider, a mapper provider and two
 * Scheduler providers. Each get() call reads all four and constructs a new repository.
 */
package com.obdavex.waitinglist.data;

import com.obdavex.services.waitingList.api.WaitingListApi;
import com.obdavex.services.waitingList.api.model.WaitingListMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WaitingListInteractorFactory implements Factory<WaitingListRepository> {
  private final Provider<WaitingListApi> apiProvider;

  private final Provider<WaitingListMapper> mapperProvider;

  /**
   * Two providers share the type Scheduler, so only their position tells them apart. Swapping them
   * at a call site would still compile.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public WaitingListInteractorFactory(Provider<WaitingListApi> apiProvider,
      Provider<WaitingListMapper> mapperProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override public WaitingListRepository get() {
    // The subscribe scheduler is passed third and the observe scheduler fourth. This order has to
    // match the repository constructor, because the types alone cannot catch a mix-up.
    return new WaitingListRepository(apiProvider.get(), mapperProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static WaitingListInteractorFactory create(Provider<WaitingListApi> apiProvider,
      Provider<WaitingListMapper> mapperProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new WaitingListInteractorFactory(apiProvider, mapperProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }
}
