/*
 * Builds a new VerificationRouter on every get() from three navigation dependencies, the general
 * Router, the SupportInteractionsRouter and the FaqRouter, each drawn from its own provider.
 */
package com.obdavex.presenters.verification.sof;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SofRouterFactory implements Factory<VerificationRouter> {
  private final Provider<Router> routerProvider;
  private final Provider<SupportInteractionsRouter> supportRouterProvider;
  private final Provider<FaqRouter> webPagesRouterProvider;

  public SofRouterFactory(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<FaqRouter> webPagesRouterProvider) {
    this.routerProvider = routerProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.webPagesRouterProvider = webPagesRouterProvider;
  }

  public static SofRouterFactory create(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<FaqRouter> webPagesRouterProvider) {
    return new SofRouterFactory(routerProvider, supportRouterProvider, webPagesRouterProvider);
  }

  @Override
  public VerificationRouter get() {
    // Arguments are positional in the order the VerificationRouter constructor declares them;
    // since each get() asks the providers again, whether routers are shared across calls depends
    // on how those providers are bound.
    return new VerificationRouter(routerProvider.get(), supportRouterProvider.get(), webPagesRouterProvider.get());
  }
}
