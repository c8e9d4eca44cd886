/*
 * Dagger factory for the device entity mapper. get and the static provide method both call the
 * module's createMapper on every request. Both throw a NullPointerException with the given message
 * if createMapper returns null.
 */
package com.obdavex.storage.room.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifiedDevicesEntityMapperFactory implements Factory<VerifiedDevicesEntityMapper> {
  private final VerifiedDevicesDaoModule module;

  public VerifiedDevicesEntityMapperFactory(VerifiedDevicesDaoModule module) {
    this.module = module;
  }

  @Override
  public VerifiedDevicesEntityMapper get() {
    return provideVerifiedDevicesEntityMapper(module);
  }

  public static VerifiedDevicesEntityMapperFactory create(VerifiedDevicesDaoModule module) {
    return new VerifiedDevicesEntityMapperFactory(module);
  }

  public static VerifiedDevicesEntityMapper provideVerifiedDevicesEntityMapper(VerifiedDevicesDaoModule instance) {
    return Preconditions.checkNotNull(instance.createMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
