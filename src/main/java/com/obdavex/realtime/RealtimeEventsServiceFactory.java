/*
 * Binds RealtimeEventsService to its implementation. get() takes a RealtimeEventsServiceImpl from
 * its provider and passes it to proxyProvideRealtimeEventsService, which calls
 * RealtimeEventsModule.provideRealtimeEventsService and then returns that implementation object.
 */
package com.obdavex.realtime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealtimeEventsServiceFactory implements Factory<RealtimeEventsService> {
  private final RealtimeEventsModule module;

  private final Provider<RealtimeEventsServiceImpl> realtimeServiceProvider;

  public RealtimeEventsServiceFactory(
      RealtimeEventsModule module,
      Provider<RealtimeEventsServiceImpl> realtimeServiceProvider) {
    this.module = module;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static RealtimeEventsServiceFactory create(
      RealtimeEventsModule module,
      Provider<RealtimeEventsServiceImpl> realtimeServiceProvider) {
    return new RealtimeEventsServiceFactory(module, realtimeServiceProvider);
  }

  /**
   * Proxies {@link RealtimeEventsModule#provideRealtimeEventsService(RealtimeEventsServiceImpl)}
   */
  public static RealtimeEventsService proxyProvideRealtimeEventsService(RealtimeEventsModule instance,
      RealtimeEventsServiceImpl realtimeService) {
    // Called for its effect; whatever it returns is ignored.
    instance.provideRealtimeEventsService(realtimeService);
    Preconditions.checkNotNull(realtimeService, "Cannot return null from a non-@Nullable @Provides method");
    // The object returned as the service is the implementation instance the provider supplied.
    return realtimeService;
  }

  @Override
  public RealtimeEventsService get() {
    return proxyProvideRealtimeEventsService(module, realtimeServiceProvider.get());
  }
}
