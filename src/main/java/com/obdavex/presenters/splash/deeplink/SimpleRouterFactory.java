package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BaseDeeplinkHandler2, which needs only a router and no session manager.
 */
public final class SimpleRouterFactory implements Factory<BaseDeeplinkHandler2> {
  private final Provider<Router> routerProvider;

  public SimpleRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BaseDeeplinkHandler2 get() {
    return new BaseDeeplinkHandler2(routerProvider.get());
  }

  public static SimpleRouterFactory create(Provider<Router> routerProvider) {
    return new SimpleRouterFactory(routerProvider);
  }
}
