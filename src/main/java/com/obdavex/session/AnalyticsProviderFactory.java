/*
 * Builds a new AuthSessionState on each get() and passes its two dependencies as Lazy wrappers
 * instead of instances. Neither provider is called during get(). Each wrapper calls its provider
 * on first use and returns that same object afterwards.
 */
package com.obdavex.session;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Factory<AuthSessionState> {
  private final Provider<UserAttributeSink> analyticsProvider;

  private final Provider<UserDataMapper> loggerProvider;

  public AnalyticsProviderFactory(Provider<UserAttributeSink> analyticsProvider,
      Provider<UserDataMapper> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthSessionState get() {
    // Each call creates fresh wrappers, so the one-time caching applies to each AuthSessionState
    // separately, not across them.
    return new AuthSessionState(DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(loggerProvider));
  }

  public static AnalyticsProviderFactory create(Provider<UserAttributeSink> analyticsProvider,
      Provider<UserDataMapper> loggerProvider) {
    return new AnalyticsProviderFactory(analyticsProvider, loggerProvider);
  }
}
