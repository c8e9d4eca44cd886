/*
 * Supplies the UidSource by passing a Lazy<AppsFlyerUidSource> to
 * AnalyticsProvidersModule.provideAppsFlyerId. The AppsFlyerUidSource is built only when something
 * dereferences that Lazy.
 */
package com.obdavex.analytics;

import com.obdavex.analytics.appsflyer.AppsFlyerUidSource;
import com.obdavex.analytics.appsflyer.UidSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UidSourceFactory implements Factory<UidSource> {
  private final AnalyticsProvidersModule module;
  private final Provider<AppsFlyerUidSource> uidSourceProvider;

  public UidSourceFactory(AnalyticsProvidersModule module,
      Provider<AppsFlyerUidSource> uidSourceProvider) {
    this.module = module;
    this.uidSourceProvider = uidSourceProvider;
  }

  public static UidSourceFactory create(AnalyticsProvidersModule module,
      Provider<AppsFlyerUidSource> uidSourceProvider) {
    return new UidSourceFactory(module, uidSourceProvider);
  }

  public static UidSource provideAppsFlyerId(AnalyticsProvidersModule instance,
      Lazy<AppsFlyerUidSource> handler) {
    // A null UidSource from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAppsFlyerId(handler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UidSource get() {

    // The DoubleCheck wrapper keeps the first AppsFlyerUidSource it obtains, but a new wrapper is
    // made for every get().
    return provideAppsFlyerId(module, DoubleCheck.lazy(uidSourceProvider));
  }
}
