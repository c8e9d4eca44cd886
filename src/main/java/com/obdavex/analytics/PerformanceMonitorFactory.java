/*
 * Builds a new PerformanceMonitor on every get() from a Long, a BaseApplication and a
 * PerformanceTracker. They are passed to the constructor in that order.
 */
package com.obdavex.analytics;

import com.obdavex.BaseApplication;
import com.obdavex.analytics.tracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceMonitorFactory implements Factory<PerformanceMonitor> {
  /**
   * This Provider<Long> carries no qualifier in this file, so PerformanceMonitor gets whatever
   * Long the graph binds to it as its first argument.
   */
  private final Provider<Long> longProvider;
  private final Provider<BaseApplication> clientProvider;
  private final Provider<PerformanceTracker> trackerProvider;

  public PerformanceMonitorFactory(Provider<Long> longProvider, Provider<BaseApplication> clientProvider,
      Provider<PerformanceTracker> trackerProvider) {
    this.longProvider = longProvider;
    this.clientProvider = clientProvider;
    this.trackerProvider = trackerProvider;
  }

  public static PerformanceMonitorFactory create(Provider<Long> longProvider,
      Provider<BaseApplication> clientProvider, Provider<PerformanceTracker> trackerProvider) {
    return new PerformanceMonitorFactory(longProvider, clientProvider, trackerProvider);
  }

  @Override
  public PerformanceMonitor get() {

    // No null check is applied here to the inputs or to the constructed monitor.
    return new PerformanceMonitor(longProvider.get(), clientProvider.get(), trackerProvider.get());
  }
}
