/*
 * Maps ServiceRefreshHandler to the RealtimeEventHandler type: get() draws the handler from
 * serviceRefreshHandlerProvider, and provide returns it after a DispatcherFactory.asDispatcher
 * call and a null check.
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceRefreshHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<ServiceRefreshHandler> serviceRefreshHandlerProvider;

  public ServiceRefreshHandlerBindingFactory(DispatcherFactory module,
      Provider<ServiceRefreshHandler> serviceRefreshHandlerProvider) {
    this.module = module;
    this.serviceRefreshHandlerProvider = serviceRefreshHandlerProvider;
  }

  public static ServiceRefreshHandlerBindingFactory create(DispatcherFactory module,
      Provider<ServiceRefreshHandler> serviceRefreshHandlerProvider) {
    return new ServiceRefreshHandlerBindingFactory(module, serviceRefreshHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance,
      ServiceRefreshHandler serviceRefreshHandler) {
    // This call's return value is unused; serviceRefreshHandler is returned as is.
    instance.asDispatcher(serviceRefreshHandler);
    // Throws a NullPointerException with this message when the provider gave null.
    Preconditions.checkNotNull(serviceRefreshHandler, "Cannot return null from a non-@Nullable @Provides method");
    return serviceRefreshHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    // The provider is read once per get() call.
    return provide(module, serviceRefreshHandlerProvider.get());
  }
}
