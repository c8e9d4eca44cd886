/*
 * Produces a ServiceRefreshHandler per get(). Its ActionsSync dependency is handed over as a
 * Dagger Lazy, not resolved at construction.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRefreshHandlerFactory implements Factory<ServiceRefreshHandler> {
  private final Provider<com.obdavex.actions.ActionsSync> serviceProvider;

  public ServiceRefreshHandlerFactory(Provider<com.obdavex.actions.ActionsSync> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceRefreshHandlerFactory create(
      Provider<com.obdavex.actions.ActionsSync> serviceProvider) {
    return new ServiceRefreshHandlerFactory(serviceProvider);
  }

  @Override
  public ServiceRefreshHandler get() {
    // The ActionsSync instance is requested only on the handler's first Lazy.get() and then kept
    // by that Lazy.
    return new ServiceRefreshHandler(DoubleCheck.lazy(serviceProvider));
  }
}
