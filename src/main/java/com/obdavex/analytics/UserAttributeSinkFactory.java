/*
 * Supplies the UserAttributeSink binding: each get() fetches a CompositeAnalytics from its
 * provider and has the module's provideUserSink build the sink from it. The static
 * provideUserAttributeSink holds that step alone, so it can also be called with instances
 * directly, and a null from the module ends there in NullPointerException.
 */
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
    // The sink built by the module is returned as the UserAttributeSink.
    UserAttributeSink sink = instance.provideUserSink(compositeAnalytics);
    // A null sink throws NullPointerException here.
    Preconditions.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
    // The module's sink is handed out as the binding.
    return sink;
  }

  @Override
  public UserAttributeSink get() {

    // Nothing is cached here, so every call resolves a CompositeAnalytics and goes through the
    // module again.
    return provideUserAttributeSink(module, compositeAnalyticsProvider.get());
  }
}
