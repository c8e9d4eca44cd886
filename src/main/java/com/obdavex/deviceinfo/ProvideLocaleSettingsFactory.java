/*
 * Supplies DeviceInfo. On each get() it resolves a DeviceStateStorage, then a Locale, and passes
 * both to the module's provideDeviceInfo. Both inputs are resolved before the module is called, so
 * a failure in either provider surfaces before any DeviceInfo is built.
 */
package com.obdavex.deviceinfo;

import com.obdavex.core.components.preferences.DeviceStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

/**
 * The DeviceInfo built from storage and locale must never be null.
 */
public final class ProvideLocaleSettingsFactory implements Factory<DeviceInfo> {
  /**
   * Module whose provideDeviceInfo combines storage and locale into the DeviceInfo.
   */
  private final DeviceInfoProvider module;

  private final Provider<DeviceStateStorage> deviceStateStorageProvider;

  /**
   * Resolved on each get(), after the storage and never at construction time.
   */
  private final Provider<Locale> localeProvider;

  public ProvideLocaleSettingsFactory(DeviceInfoProvider module,
      Provider<DeviceStateStorage> deviceStateStorageProvider, Provider<Locale> localeProvider) {
    this.module = module;
    this.deviceStateStorageProvider = deviceStateStorageProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideLocaleSettings(module, deviceStateStorageProvider.get(), localeProvider.get());
  }

  public static DeviceInfo provideLocaleSettings(DeviceInfoProvider deviceInfoProvider,
      DeviceStateStorage deviceStateStorage, Locale locale) {
    // checkNotNull throws NullPointerException with this message when provideDeviceInfo returns
    // null.
    return Preconditions.checkNotNull(deviceInfoProvider.provideDeviceInfo(deviceStateStorage, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
