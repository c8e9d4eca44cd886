/*
 * Exposes SyncHandler as a RealtimeEventHandler by fetching it from syncHandlerProvider and
 * running it through DispatcherFactory.asDispatcher before returning it.
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<SyncHandler> syncHandlerProvider;

  public SyncHandlerBindingFactory(DispatcherFactory module, Provider<SyncHandler> syncHandlerProvider) {
    this.module = module;
    this.syncHandlerProvider = syncHandlerProvider;
  }

  public static SyncHandlerBindingFactory create(DispatcherFactory module,
      Provider<SyncHandler> syncHandlerProvider) {
    return new SyncHandlerBindingFactory(module, syncHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance, SyncHandler syncHandler) {
    // The module method only binds the handler; the handler itself is returned.
    instance.asDispatcher(syncHandler);
    // checkNotNull throws a NullPointerException with this message when syncHandlerProvider yields
    // null, so provide never returns null.
    Preconditions.checkNotNull(syncHandler, "Cannot return null from a non-@Nullable @Provides method");
    return syncHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    // Each call reads the provider again; whether that gives a fresh handler depends on how
    // SyncHandler is bound.
    return provide(module, syncHandlerProvider.get());
  }
}
