/*
 * Creates EddInfoRouterImpl instances from three routers: the general Router, a
 * SupportInteractionsRouter and a FaqRouter. Nothing is cached, so each get builds a new
 * implementation; create and the constructor are interchangeable ways to make the factory.
 */
package com.obdavex.presenters.verification.edd;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EddNavigationFactory implements Factory<EddInfoRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<SupportInteractionsRouter> supportRouterProvider;

  private final Provider<FaqRouter> webPageRouterProvider;

  public EddNavigationFactory(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<FaqRouter> webPageRouterProvider) {
    this.routerProvider = routerProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.webPageRouterProvider = webPageRouterProvider;
  }

  public static EddNavigationFactory create(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<FaqRouter> webPageRouterProvider) {
    return new EddNavigationFactory(routerProvider, supportRouterProvider, webPageRouterProvider);
  }

  @Override
  public EddInfoRouterImpl get() {
    // Providers are asked in constructor-argument order on every call, so each router passed in
    // may itself be new or shared depending on how that provider is scoped.
    return new EddInfoRouterImpl(routerProvider.get(), supportRouterProvider.get(), webPageRouterProvider.get());
  }
}
