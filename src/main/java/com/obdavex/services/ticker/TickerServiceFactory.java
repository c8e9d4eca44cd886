/*
 * Builds a TickerSyncController from a TickerService, a ConfigProvider and an ActivityTracker,
 * drawing each one from its provider on every get call.
 */
package com.obdavex.services.ticker;

import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TickerServiceFactory implements Factory<TickerSyncController> {
  private final Provider<TickerService> tickerServiceProvider;

  /**
   * Supplies the ConfigProvider, the controller's second constructor argument.
   */
  private final Provider<ConfigProvider> sourceProvider;

  /**
   * Supplies the ActivityTracker, passed third.
   */
  private final Provider<ActivityTracker> gatewayProvider;

  public TickerServiceFactory(Provider<TickerService> tickerServiceProvider, Provider<ConfigProvider> sourceProvider, Provider<ActivityTracker> gatewayProvider) {  
    this.tickerServiceProvider = tickerServiceProvider;
    this.sourceProvider = sourceProvider;
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * A new controller is built on each call, and nothing is cached between calls.
   */
  @Override
  public TickerSyncController get() {  
    return new TickerSyncController(tickerServiceProvider.get(), sourceProvider.get(), gatewayProvider.get());
  }

  public static TickerServiceFactory create(Provider<TickerService> tickerServiceProvider, Provider<ConfigProvider> sourceProvider, Provider<ActivityTracker> gatewayProvider) {  
    return new TickerServiceFactory(tickerServiceProvider, sourceProvider, gatewayProvider);
  }
}
