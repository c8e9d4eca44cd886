package com.obdavex.device.di;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the shared FreshenerFactory in a new DeviceFreshenerFactory on each get() call.
 */
public final class DeviceRepositoryFactory implements Factory<DeviceFreshenerFactory> {
  private final Provider<FreshenerFactory> freshenerFactory;

  public DeviceRepositoryFactory(Provider<FreshenerFactory> freshenerFactory) {
    this.freshenerFactory = freshenerFactory;
  }

  public static DeviceRepositoryFactory create(Provider<FreshenerFactory> freshenerFactory) {
    return new DeviceRepositoryFactory(freshenerFactory);
  }

  @Override
  public DeviceFreshenerFactory get() {
    // The FreshenerFactory is resolved at call time, so its provider is not touched when this
    // factory is constructed.
    return new DeviceFreshenerFactory(freshenerFactory.get());
  }
}
