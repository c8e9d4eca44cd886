/*
 * Constructs a ReferralRouterImpl from the app Router, Android Resources and a FaqRouter, each
 * obtained from its provider on every get call. Its output is the same implementation type that
 * ReferralRouterFactory takes as input.
 */
package com.obdavex.presenters.profile.router;

import android.content.res.Resources;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPagesRouterFactory implements Factory<ReferralRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FaqRouter> navigatorProvider;

  public WebPagesRouterFactory(
      Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FaqRouter> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ReferralRouterImpl get() {
    // The arguments go in constructor order: router, resources, then FAQ router. The Resources
    // object is whatever the graph binds to that provider.
    return new ReferralRouterImpl(
        routerProvider.get(), resourcesProvider.get(), navigatorProvider.get());
  }

  public static WebPagesRouterFactory create(
      Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FaqRouter> navigatorProvider) {
    return new WebPagesRouterFactory(routerProvider, resourcesProvider, navigatorProvider);
  }
}
