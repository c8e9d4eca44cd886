/*
 * Creates a new MarketReviewDeeplink on every get call from the Router that its single provider
 * returns at that moment.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MarketReviewDeeplink, which needs only a router and no session manager.
 */
public final class SimpleRouterFactory implements Factory<MarketReviewDeeplink> {
  private final Provider<Router> routerProvider;

  public SimpleRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MarketReviewDeeplink get() {
    return new MarketReviewDeeplink(routerProvider.get());
  }

  /**
   * Stores the provider without calling it, so the Router is first requested on get.
   */
  public static SimpleRouterFactory create(Provider<Router> routerProvider) {
    return new SimpleRouterFactory(routerProvider);
  }
}
