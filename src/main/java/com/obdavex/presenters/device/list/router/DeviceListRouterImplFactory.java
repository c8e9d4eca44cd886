/*
 * Creates a new DeviceListRouterImpl on every get(), wrapping the Router the provider returns at
 * that moment. The router provider is stored once and never replaced.
 */
package com.obdavex.presenters.device.list.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListRouterImplFactory implements Factory<DeviceListRouterImpl> {
  private final Provider<Router> router;

  public DeviceListRouterImplFactory(Provider<Router> router) {
    this.router = router;
  }

  public static DeviceListRouterImplFactory create(Provider<Router> router) {
    return new DeviceListRouterImplFactory(router);
  }

  @Override
  public DeviceListRouterImpl get() {
    return new DeviceListRouterImpl(router.get());
  }
}
