package com.obdavex.device.di;

import com.obdavex.services.device.api.model.DeviceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DeviceMapper from DeviceModule.provideDeviceMapper, which needs only the stored
 * module.
 */
public final class DeviceMapperFactory implements Factory<DeviceMapper> {
  private final DeviceModule module;

  public DeviceMapperFactory(DeviceModule module) {
    this.module = module;
  }

  public static DeviceMapperFactory create(DeviceModule module) {
    return new DeviceMapperFactory(module);
  }

  public static DeviceMapper provideDeviceMapper(DeviceModule instance) {
    // A null mapper causes checkNotNull to throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceMapper get() {
    return provideDeviceMapper(module);
  }
}
