/*
 * Supplies a RealtimeEventsMapper by calling RealtimeEventsModule.provideRealtimeEventsMapper with
 * no dependencies of its own.
 */
package com.obdavex.realtime;

import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealtimeEventsMapperFactory implements Factory<RealtimeEventsMapper> {
  private final RealtimeEventsModule module;

  public RealtimeEventsMapperFactory(RealtimeEventsModule module) {
    this.module = module;
  }

  public static RealtimeEventsMapperFactory create(RealtimeEventsModule module) {
    return new RealtimeEventsMapperFactory(module);
  }

  /**
   * Proxies {@link RealtimeEventsModule#provideRealtimeEventsMapper()}
   */
  public static RealtimeEventsMapper proxyProvideRealtimeEventsMapper(RealtimeEventsModule instance) {
    // The module's result is checked and returned; null causes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRealtimeEventsMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RealtimeEventsMapper get() {
    return proxyProvideRealtimeEventsMapper(module);
  }
}
