/*
 * Supplies PusherChannelManager for Dagger from seven providers, all resolved when get is called.
 * The PusherClient provider is wrapped with DoubleCheck.lazy, so no client is created until the
 * manager's cached Observable first asks for one, and that Lazy returns the same instance on every
 * later call. Each get call builds a new manager with its own copy of the handler map.
 */
package com.obdavex.realtime;

import app.pusher.PusherClient;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.d.p.bindings.RealtimeEventHandler;
import com.obdavex.di.cache.EventBus;
import com.obdavex.session.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

public final class PusherChannelManagerFactory
    implements Factory<PusherChannelManager> {
  private final Provider<PusherClient> clientProvider;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Map<String, RealtimeEventHandler>> handlers;

  private final Provider<EventBus> eventBus;

  private final Provider<Scheduler> observeScheduler;

  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<ActionScheduler> scheduler2;

  public PusherChannelManagerFactory(Provider<PusherClient> clientProvider,
      Provider<SessionManager> sessionManager,
      Provider<Map<String, RealtimeEventHandler>> handlers, Provider<EventBus> eventBus,
      Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler,
      Provider<ActionScheduler> scheduler2) {
    this.clientProvider = clientProvider;
    this.sessionManager = sessionManager;
    this.handlers = handlers;
    this.eventBus = eventBus;
    this.observeScheduler = observeScheduler;
    this.subscribeScheduler = subscribeScheduler;
    this.scheduler2 = scheduler2;
  }

  public static PusherChannelManagerFactory create(Provider<PusherClient> clientProvider,
      Provider<SessionManager> sessionManager,
      Provider<Map<String, RealtimeEventHandler>> handlers, Provider<EventBus> eventBus,
      Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler,
      Provider<ActionScheduler> scheduler2) {
    return new PusherChannelManagerFactory(clientProvider, sessionManager, handlers, eventBus, observeScheduler, subscribeScheduler, scheduler2);
}

  @Override
  public PusherChannelManager get() {
    // observeScheduler and subscribeScheduler share a type, so only their position tells them
    // apart: the fifth argument receives client results and event-bus callbacks, and the sixth
    // runs the client lookup. Swapping them would still compile.
    return new PusherChannelManager(DoubleCheck.lazy(clientProvider), sessionManager.get(), handlers.get(), eventBus.get(), observeScheduler.get(), subscribeScheduler.get(), scheduler2.get());
  }
}
