/*
 * Exposes a DeviceListRouterImpl from a provider as the DeviceListRouter binding, passing it
 * through DeviceListModule.provideDeviceListRouter on each get().
 */
package com.obdavex.presenters.device.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListRouterProvidesFactory implements Factory<DeviceListRouter> {
  private final DeviceListModule module;

  private final Provider<com.obdavex.presenters.device.list.router.DeviceListRouterImpl>
      routerProvider;

  public DeviceListRouterProvidesFactory(
      DeviceListModule module,
      Provider<com.obdavex.presenters.device.list.router.DeviceListRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static DeviceListRouterProvidesFactory create(
      DeviceListModule module,
      Provider<com.obdavex.presenters.device.list.router.DeviceListRouterImpl> routerProvider) {
    return new DeviceListRouterProvidesFactory(module, routerProvider);
  }

  /**
   * Returns the router it receives, and the module call's result is not used. A null router throws
   * NullPointerException with the given message, and a router that is not a DeviceListRouter fails
   * the cast.
   */
  public static DeviceListRouter provideDeviceListRouter(
      DeviceListModule instance, com.obdavex.presenters.device.list.router.DeviceListRouterImpl router) {
    instance.provideDeviceListRouter(router);
    Preconditions.checkNotNull(
        router, "Cannot return null from a non-@Nullable @Provides method");
    return (DeviceListRouter) router;
  }

  @Override
  public DeviceListRouter get() {
    // A router is fetched from the provider on every call.
    return provideDeviceListRouter(module, routerProvider.get());
  }
}
