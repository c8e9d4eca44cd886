/*
 * Supplies AppsFlyerAnalytics through AnalyticsProvidersModule.provideAppsFlyerAnalytics, which
 * receives a BaseApplication, an AppsFlyerArgsConverter and a finished AppboyAnalytics. The
 * AppboyAnalytics comes from a plain Provider, not a Lazy. Building AppsFlyerAnalytics therefore
 * always obtains an AppboyAnalytics first, and that dependency must be satisfiable wherever this
 * one is requested.
 */
package com.obdavex.analytics;

import com.obdavex.BaseApplication;
import com.obdavex.analytics.appboy.AppboyAnalytics;
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics;
import com.obdavex.analytics.appsflyer.AppsFlyerArgsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsFlyerAnalyticsFactory implements Factory<AppsFlyerAnalytics> {
  private final AnalyticsProvidersModule module;
  private final Provider<BaseApplication> clientProvider;
  /**
   * This provider is resolved eagerly on each get(), and its value reaches the module as the
   * parameter named component.
   */
  private final Provider<AppboyAnalytics> appboyAnalyticsProvider;
  private final Provider<AppsFlyerArgsConverter> converterProvider;

  public AppsFlyerAnalyticsFactory(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<AppsFlyerArgsConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.converterProvider = converterProvider;
  }

  public static AppsFlyerAnalyticsFactory create(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<AppsFlyerArgsConverter> converterProvider) {
    return new AppsFlyerAnalyticsFactory(module, clientProvider, appboyAnalyticsProvider, converterProvider);
  }

  public static AppsFlyerAnalytics provideAppsFlyerAnalytics(AnalyticsProvidersModule instance,
      BaseApplication client, AppboyAnalytics component, AppsFlyerArgsConverter converter) {
    // If the module returns null, this triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppsFlyerAnalytics(client, component, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppsFlyerAnalytics get() {

    // The order of resolution is client, then AppboyAnalytics, then converter. If building the
    // AppboyAnalytics throws, the call stops before the converter is requested.
    return provideAppsFlyerAnalytics(module, clientProvider.get(), appboyAnalyticsProvider.get(), converterProvider.get());
  }
}
