/*
 * Supplies the Locale that the DeviceInfoProvider module derives from the current Context. get()
 * resolves the Context and calls resolveLocale, and a null Locale throws NullPointerException.
 */
package com.obdavex.deviceinfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ProvideLocaleFactory implements Factory<Locale> {
  private final DeviceInfoProvider module;

  private final Provider<Context> contextProvider;

  public ProvideLocaleFactory(DeviceInfoProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Locale get() {
    return provideLocale(module, contextProvider.get());
  }

  /**
   * Static form used by get(). It can also be called without a factory when a Context is already
   * at hand.
   */
  public static Locale provideLocale(DeviceInfoProvider deviceInfoProvider, Context context) {
    return Preconditions.checkNotNull(deviceInfoProvider.resolveLocale(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
