/*
 * Builds a RealtimePushManager on each get() from six dependencies taken from their providers at
 * call time: a PushHookRegistry, an EventBus, a SessionManager, a Scheduler, a
 * PushSubscribeReporter and a PushHook. The RealtimePushManager constructor is package-private, so
 * this factory has to stay in com.obdavex.realtime. Each construction registers a new listener on
 * the registry, so how this binding is scoped decides how many listeners exist.
 */
package com.obdavex.realtime;

import com.obdavex.di.cache.EventBus;
import com.obdavex.ratelimit.pushsubscribe.PushSubscribeReporter;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealtimePushManagerFactory implements Factory<RealtimePushManager> {
  private final Provider<PushHookRegistry> moduleProvider;

  /**
   * Supplies the EventBus, which the manager uses for ActivityEvent messages, not a push service.
   */
  private final Provider<EventBus> pushServiceProvider;

  private final Provider<SessionManager> connectionMonitorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the PushSubscribeReporter, which receives the registered, unregistered and
   * token-change operations.
   */
  private final Provider<PushSubscribeReporter> eventBusProvider;

  private final Provider<PushHook> handlerProvider;

  public RealtimePushManagerFactory(
      Provider<PushHookRegistry> moduleProvider,
      Provider<EventBus> pushServiceProvider,
      Provider<SessionManager> connectionMonitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PushSubscribeReporter> eventBusProvider,
      Provider<PushHook> handlerProvider) {
    this.moduleProvider = moduleProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
  }

  public static RealtimePushManagerFactory create(Provider<PushHookRegistry> moduleProvider,
      Provider<EventBus> pushServiceProvider,
      Provider<SessionManager> connectionMonitorProvider,
      Provider<Scheduler> schedulerProvider, Provider<PushSubscribeReporter> eventBusProvider,
      Provider<PushHook> handlerProvider) {
    return new RealtimePushManagerFactory(moduleProvider, pushServiceProvider, connectionMonitorProvider, schedulerProvider, eventBusProvider, handlerProvider);
  }

  @Override
  public RealtimePushManager get() {
    // Arguments follow the manager's constructor order: registry, bus, session, scheduler,
    // reporter, hook.
    return new RealtimePushManager(moduleProvider.get(), pushServiceProvider.get(), connectionMonitorProvider.get(), schedulerProvider.get(), eventBusProvider.get(), handlerProvider.get());
  }
}
