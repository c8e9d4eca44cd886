/*
 * Supplies AppCenterAnalytics by resolving a BaseApplication and an AppCenterArgsConverter and
 * passing them to AnalyticsProvidersModule.provideAppCenterAnalytics. Construction only stores the
 * module and the two providers, so nothing is resolved until get() runs. Every get() repeats both
 * the resolution and the module call.
 */
package com.obdavex.analytics;

import com.obdavex.BaseApplication;
import com.obdavex.analytics.appcenter.AppCenterAnalytics;
import com.obdavex.analytics.appcenter.AppCenterArgsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCenterAnalyticsFactory implements Factory<AppCenterAnalytics> {
  private final AnalyticsProvidersModule module;
  private final Provider<BaseApplication> clientProvider;
  private final Provider<AppCenterArgsConverter> converterProvider;

  public AppCenterAnalyticsFactory(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppCenterArgsConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static AppCenterAnalyticsFactory create(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppCenterArgsConverter> converterProvider) {
    return new AppCenterAnalyticsFactory(module, clientProvider, converterProvider);
  }

  public static AppCenterAnalytics provideAppCenterAnalytics(AnalyticsProvidersModule instance,
      BaseApplication client, AppCenterArgsConverter appCenterArgsConverter) {
    // A null return from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideAppCenterAnalytics(client, appCenterArgsConverter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCenterAnalytics get() {

    // The static helper is reused here, so direct callers and the provider path share the same
    // null check.
    return provideAppCenterAnalytics(module, clientProvider.get(), converterProvider.get());
  }
}
