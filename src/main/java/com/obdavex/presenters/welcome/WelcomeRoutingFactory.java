/*
 * Builds WelcomeRouterImpl objects from a base Router and a SupportInteractionsRouter. It queries
 * both providers on every get() and constructs a new implementation each time. Its product type is
 * what WelcomeRouterFactory's provider supplies.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeRoutingFactory implements Factory<WelcomeRouterImpl> {
  private final Provider<Router> routerProvider;
  private final Provider<SupportInteractionsRouter> supportRouterProvider;

  public WelcomeRoutingFactory(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    this.routerProvider = routerProvider;
    this.supportRouterProvider = supportRouterProvider;
  }

  @Override
  public WelcomeRouterImpl get() {
    // The base router is fetched before the support router, matching the constructor's parameter
    // order.
    return new WelcomeRouterImpl(routerProvider.get(), supportRouterProvider.get());
  }

  public static WelcomeRoutingFactory create(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    return new WelcomeRoutingFactory(routerProvider, supportRouterProvider);
  }
}
