/*
 * Constructs a new AppBoyMessageHandler around the AppboyAnalytics the provider returns on each
 * get(). No module is involved, and there is no null check because the result comes straight from
 * a constructor.
 */
package com.obdavex.analytics;

import com.obdavex.analytics.appboy.AppboyAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBoyMessageHandlerFactory implements Factory<AppBoyMessageHandler> {
  private final Provider<AppboyAnalytics> provider;

  public AppBoyMessageHandlerFactory(Provider<AppboyAnalytics> provider) {
    this.provider = provider;
  }

  public static AppBoyMessageHandlerFactory create(Provider<AppboyAnalytics> provider) {
    return new AppBoyMessageHandlerFactory(provider);
  }

  @Override
  public AppBoyMessageHandler get() {

    return new AppBoyMessageHandler(provider.get());
  }
}
