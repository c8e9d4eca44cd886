/*
 * Exposes a MaintenanceRouterImpl as the MaintenanceRouter binding. The router from the provider
 * is handed to MaintenanceModule.provideRouter, then null-checked and returned as the same object.
 * The module call therefore never chooses the result.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.presenters.maintenance.di.router.MaintenanceRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMaintenanceRouterFactory implements Factory<MaintenanceRouter> {
  private final MaintenanceModule module;

  private final Provider<MaintenanceRouterImpl> routerProvider;

  public ProvideMaintenanceRouterFactory(
      MaintenanceModule module,
      Provider<MaintenanceRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static ProvideMaintenanceRouterFactory create(
      MaintenanceModule module,
      Provider<MaintenanceRouterImpl> routerProvider) {
    return new ProvideMaintenanceRouterFactory(module, routerProvider);
  }

  public static MaintenanceRouter provideMaintenanceRouter(
      MaintenanceModule instance, MaintenanceRouterImpl router) {
    // The result is discarded, and the router argument is what gets returned.
    instance.provideRouter(router);
    // This comes after provideRouter, so that method can receive null before this throws
    // NullPointerException.
    Preconditions.checkNotNull(
        router, "Cannot return null from a non-@Nullable @Provides method");
    return (MaintenanceRouter) router;
  }

  @Override
  public MaintenanceRouter get() {
    // The router provider is read again on every call, and nothing is cached here.
    return provideMaintenanceRouter(module, routerProvider.get());
  }
}
