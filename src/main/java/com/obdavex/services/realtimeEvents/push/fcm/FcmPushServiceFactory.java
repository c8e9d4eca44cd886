/*
 * Dagger factory for FcmTokenSource. Each get call pulls an EventBus and a Scheduler from the
 * stored providers and constructs a new FcmTokenSource with them, in that order. The static create
 * method only wraps the two providers and does not resolve them.
 */
package com.obdavex.services.realtimeEvents.push.fcm;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FcmPushServiceFactory implements Factory<FcmTokenSource> {
  private final Provider<EventBus> busProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public FcmPushServiceFactory(
      Provider<EventBus> busProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.busProvider = busProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public FcmTokenSource get() {
    return new FcmTokenSource(
        busProvider.get(),
        uiSchedulerProvider.get());
  }

  public static FcmPushServiceFactory create(Provider<EventBus> busProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new FcmPushServiceFactory(busProvider, uiSchedulerProvider);
  }
}
