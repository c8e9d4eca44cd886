/*
 * Assembles a DefaultPushTokenManager from four dependencies: the RealtimeEventsApi, a
 * PushTokenUseCase, an RxJava Scheduler and a PushTokenStore. get() reads every provider and
 * constructs a new manager each time, with no module method in between.
 */
package com.obdavex.d.p.di;

import com.obdavex.core.components.preferences.PushTokenStore;
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealtimeHandlerFactory implements Factory<DefaultPushTokenManager> {
  private final Provider<RealtimeEventsApi> realtimeEventsApiProvider;

  private final Provider<PushTokenUseCase> pushTokenUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PushTokenStore> preferencesProvider;

  public RealtimeHandlerFactory(Provider<RealtimeEventsApi> realtimeEventsApiProvider,
      Provider<PushTokenUseCase> pushTokenUseCaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<PushTokenStore> preferencesProvider) {
    this.realtimeEventsApiProvider = realtimeEventsApiProvider;
    this.pushTokenUseCaseProvider = pushTokenUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static RealtimeHandlerFactory create(
      Provider<RealtimeEventsApi> realtimeEventsApiProvider, Provider<PushTokenUseCase> pushTokenUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<PushTokenStore> preferencesProvider) {
    return new RealtimeHandlerFactory(realtimeEventsApiProvider, pushTokenUseCaseProvider, schedulerProvider,
        preferencesProvider);
  }

  @Override
  public DefaultPushTokenManager get() {
    // Arguments follow the constructor's order: API, token use case, scheduler, token store.
    // Because all four types differ, a misordered provider would fail to compile rather than
    // silently swap dependencies.
    return new DefaultPushTokenManager(realtimeEventsApiProvider.get(), pushTokenUseCaseProvider.get(), schedulerProvider.get(), preferencesProvider.get());
  }
}
