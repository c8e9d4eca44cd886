package com.obdavex.deviceinfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class ProvideLocaleFactory implements Factory<Locale> {
  public static Locale provideLocale(DeviceInfoProvider deviceInfoProvider, Context context) {
    // A null from resolveLocale fails here with NullPointerException instead of reaching injected
    // callers.
    return Preconditions.checkNotNull(deviceInfoProvider.resolveLocale(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
