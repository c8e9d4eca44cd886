/*
 * Supplies PusherConnectionMonitor for Dagger from four providers. The client provider is wrapped
 * in DoubleCheck.lazy, so the PusherClient is created on first use inside the monitor's Observable
 * and then reused for every later call. Each get call builds a new monitor.
 */
package com.obdavex.realtime;

import app.pusher.PusherClient;

import com.obdavex.di.activityresult.ActivityTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PusherConnectionMonitorFactory
    implements Factory<PusherConnectionMonitor> {
  private final Provider<PusherClient> clientProvider;

  private final Provider<ActivityTracker> activityTracker;

  private final Provider<Scheduler> observeScheduler;

  private final Provider<Scheduler> subscribeScheduler;

  public PusherConnectionMonitorFactory(Provider<PusherClient> clientProvider,
      Provider<ActivityTracker> activityTracker, Provider<Scheduler> observeScheduler,
      Provider<Scheduler> subscribeScheduler) {
    this.clientProvider = clientProvider;
    this.activityTracker = activityTracker;
    this.observeScheduler = observeScheduler;
    this.subscribeScheduler = subscribeScheduler;
  }

  public static PusherConnectionMonitorFactory create(Provider<PusherClient> clientProvider,
      Provider<ActivityTracker> activityTracker, Provider<Scheduler> observeScheduler,
      Provider<Scheduler> subscribeScheduler) {
    return new PusherConnectionMonitorFactory(clientProvider, activityTracker, observeScheduler, subscribeScheduler);
}

  @Override
  public PusherConnectionMonitor get() {
    // The two Scheduler providers have the same type: the third constructor argument observes
    // results and the fourth fetches the client, so their order matters.
    return new PusherConnectionMonitor(DoubleCheck.lazy(clientProvider), activityTracker.get(), observeScheduler.get(), subscribeScheduler.get());
  }
}
