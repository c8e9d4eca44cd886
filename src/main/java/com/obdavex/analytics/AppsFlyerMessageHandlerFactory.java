/*
 * Creates a new AppsFlyerMessageHandler on every get(), wrapping whatever AppsFlyerAnalytics the
 * provider returns at that moment. There is no module and no null check.
 */
package com.obdavex.analytics;

import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerMessageHandlerFactory implements Factory<AppsFlyerMessageHandler> {
  private final Provider<AppsFlyerAnalytics> provider;

  public AppsFlyerMessageHandlerFactory(Provider<AppsFlyerAnalytics> provider) {
    this.provider = provider;
  }

  public static AppsFlyerMessageHandlerFactory create(Provider<AppsFlyerAnalytics> provider) {
    return new AppsFlyerMessageHandlerFactory(provider);
  }

  @Override
  public AppsFlyerMessageHandler get() {

    return new AppsFlyerMessageHandler(provider.get());
  }
}
