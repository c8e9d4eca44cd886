package com.obdavex.deviceinfo;

import com.obdavex.core.components.preferences.DeviceStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

/**
 * Only the static provider method is exposed. The DeviceInfo built from storage and locale must
 * never be null.
 */
public final class ProvideLocaleSettingsFactory implements Factory<DeviceInfo> {
  public static DeviceInfo provideLocaleSettings(DeviceInfoProvider deviceInfoProvider,
      DeviceStateStorage deviceStateStorage, Locale locale) {
    // checkNotNull throws NullPointerException with this message when createDeviceInfo returns
    // null.
    return Preconditions.checkNotNull(deviceInfoProvider.createDeviceInfo(deviceStateStorage, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
