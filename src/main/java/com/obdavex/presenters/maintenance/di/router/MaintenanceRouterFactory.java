/*
 * Builds a new MaintenanceRouterImpl around a general Router taken from its provider on every
 * get() call.
 */
package com.obdavex.presenters.maintenance.di.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRouterFactory implements Factory<MaintenanceRouterImpl> {
  private final Provider<Router> routerProvider;

  public MaintenanceRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MaintenanceRouterFactory create(Provider<Router> routerProvider) {
    return new MaintenanceRouterFactory(routerProvider);
  }

  @Override
  public MaintenanceRouterImpl get() {
    // Repeated calls create separate MaintenanceRouterImpl objects, which share one Router only if
    // the provider returns the same instance.
    return new MaintenanceRouterImpl(routerProvider.get());
  }
}
