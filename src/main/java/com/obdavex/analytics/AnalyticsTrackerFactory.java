/*
 * Produces the AnalyticsTracker by fetching a TrackerFactory and a CompositeAnalytics and passing
 * both to AnalyticsProvidersModule.provideTracker. Each get() resolves both dependencies again and
 * repeats the module call. Without scoping elsewhere, every injection therefore gets its own
 * tracker, built on its own CompositeAnalytics.
 */
package com.obdavex.analytics;

import com.obdavex.analytics.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsProvidersModule module;
  private final Provider<TrackerFactory> trackerFactoryProvider;
  private final Provider<CompositeAnalytics> compositeAnalyticsProvider;

  public AnalyticsTrackerFactory(AnalyticsProvidersModule module,
      Provider<TrackerFactory> trackerFactoryProvider,
      Provider<CompositeAnalytics> compositeAnalyticsProvider) {
    this.module = module;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.compositeAnalyticsProvider = compositeAnalyticsProvider;
  }

  public static AnalyticsTrackerFactory create(AnalyticsProvidersModule module,
      Provider<TrackerFactory> trackerFactoryProvider,
      Provider<CompositeAnalytics> compositeAnalyticsProvider) {
    return new AnalyticsTrackerFactory(module, trackerFactoryProvider, compositeAnalyticsProvider);
  }

  public static AnalyticsTracker provideTracker(AnalyticsProvidersModule instance,
      TrackerFactory trackerFactory, CompositeAnalytics compositeAnalytics) {
    // If the module returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTracker(trackerFactory, compositeAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {

    // The trackerFactory is resolved first, then compositeAnalytics, because Java evaluates
    // arguments from left to right.
    return provideTracker(module, trackerFactoryProvider.get(), compositeAnalyticsProvider.get());
  }
}
