/*
 * Constructs an ApiActionsSource from three providers: the actions API, a GlobalActionsMapper and
 * a Scheduler. The providers are stored at construction. Each get() resolves all three in that
 * order and calls the constructor, so every call returns a new source, with no null checks of its
 * own.
 */
package com.obdavex.actions;

import com.obdavex.services.actions.api.ActionsApi;
import com.obdavex.services.actions.api.model.GlobalActionsMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ActionsRepositoryFactory implements Factory<ApiActionsSource> {
  private final Provider<ActionsApi> actionsApiProvider;

  private final Provider<GlobalActionsMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ActionsRepositoryFactory(Provider<ActionsApi> actionsApiProvider,
      Provider<GlobalActionsMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.actionsApiProvider = actionsApiProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ActionsRepositoryFactory create(Provider<ActionsApi> actionsApiProvider,
      Provider<GlobalActionsMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ActionsRepositoryFactory(actionsApiProvider, mapperProvider, schedulerProvider);
  }

  @Override
  public ApiActionsSource get() {
    // This order follows the ApiActionsSource constructor and differs from
    // AccountRepositoryFactory, where the scheduler comes second.
    return new ApiActionsSource(actionsApiProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }
}
