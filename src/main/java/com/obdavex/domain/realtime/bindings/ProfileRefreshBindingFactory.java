/*
 * Supplies a ProfileRefreshHandler under the RealtimeEventHandler type. get() takes a handler from
 * handlerProvider and routes it through proxyProvideProfileRefreshHandler, which calls
 * DispatcherFactory.provideProfileRefreshHandler and returns the handler argument itself.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRefreshBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<ProfileRefreshHandler> handlerProvider;

  public ProfileRefreshBindingFactory(
      DispatcherFactory module, Provider<ProfileRefreshHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ProfileRefreshBindingFactory create(DispatcherFactory module,
      Provider<ProfileRefreshHandler> handlerProvider) {
    return new ProfileRefreshBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideProfileRefreshHandler(ProfileRefreshHandler)}
   */
  public static RealtimeEventHandler proxyProvideProfileRefreshHandler(DispatcherFactory instance,
      ProfileRefreshHandler handler) {
    // Called for its effect only; its return value is not used.
    instance.provideProfileRefreshHandler(handler);
    // A null handler raises NullPointerException with this message here instead of being bound.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideProfileRefreshHandler(module, handlerProvider.get());
  }
}
