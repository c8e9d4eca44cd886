/*
 * Builds AnalyticsDeeplinkHandler instances for dependency injection: each get() call pulls one
 * Router and one DeepLinkHandler from the stored providers and passes them, in that order, to the
 * handler's constructor.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.analytics.appsflyer.DeepLinkHandler;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterAnalyticsFactory implements Factory<AnalyticsDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<DeepLinkHandler> analyticsTrackerProvider;

  public RouterAnalyticsFactory(Provider<Router> routerProvider,
      Provider<DeepLinkHandler> analyticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsDeeplinkHandler get() {
    return new AnalyticsDeeplinkHandler(routerProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * get() on them, so no dependency is resolved until get() runs.
   */
  public static RouterAnalyticsFactory create(Provider<Router> routerProvider,
      Provider<DeepLinkHandler> analyticsTrackerProvider) {
    return new RouterAnalyticsFactory(routerProvider, analyticsTrackerProvider);
  }
}
