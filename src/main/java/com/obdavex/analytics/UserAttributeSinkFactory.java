package com.obdavex.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAttributeSinkFactory implements Factory<UserAttributeSink> {
  private final AnalyticsProvidersModule module;
  private final Provider<CompositeAnalytics> compositeAnalyticsProvider;

  public UserAttributeSinkFactory(AnalyticsProvidersModule module,
      Provider<CompositeAnalytics> compositeAnalyticsProvider) {
    this.module = module;
    this.compositeAnalyticsProvider = compositeAnalyticsProvider;
  }

  public static UserAttributeSinkFactory create(AnalyticsProvidersModule module,
      Provider<CompositeAnalytics> compositeAnalyticsProvider) {
    return new UserAttributeSinkFactory(module, compositeAnalyticsProvider);
  }

  public static UserAttributeSink provideUserAttributeSink(AnalyticsProvidersModule instance,
      CompositeAnalytics compositeAnalytics) {
    // This module call runs only for its effects. Its result is dropped, and the
    // CompositeAnalytics itself is returned as the UserAttributeSink.
    instance.provideUserSink(compositeAnalytics);
    // A null composite throws NullPointerException here. A composite that does not implement
    // UserAttributeSink throws ClassCastException on the cast below.
    Preconditions.checkNotNull(compositeAnalytics, "Cannot return null from a non-@Nullable @Provides method");
    // The composite itself is handed out as the binding.
    return (UserAttributeSink) compositeAnalytics;
  }

  @Override
  public UserAttributeSink get() {

    return provideUserAttributeSink(module, compositeAnalyticsProvider.get());
  }
}
