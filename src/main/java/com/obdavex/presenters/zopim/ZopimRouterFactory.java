/*
 * Creates ZopimChatRouter instances from a Router provider and a SupportInteractionsRouter
 * provider, asking both providers once per get() and constructing a new router each time.
 */
package com.obdavex.presenters.zopim;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZopimRouterFactory implements Factory<ZopimChatRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<SupportInteractionsRouter> supportRouterProvider;

  public ZopimRouterFactory(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    // Stores both providers without invoking them.
    this.routerProvider = routerProvider;
    this.supportRouterProvider = supportRouterProvider;
  }

  @Override
  public ZopimChatRouter get() {
    // The Router is fetched before the SupportInteractionsRouter, in the constructor's parameter
    // order.
    return new ZopimChatRouter(routerProvider.get(), supportRouterProvider.get());
  }

  public static ZopimRouterFactory create(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    return new ZopimRouterFactory(routerProvider, supportRouterProvider);
  }
}
