/*
 * Dagger factory that builds a new FrozenTokensRouterImpl on every get call. It uses a Router and
 * a WxtTermsRouter resolved from their providers at that moment. The static create method only
 * wraps the two providers.
 */
package com.obdavex.presenters.frozenTokens.di;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.common.wxtTerms.WxtTermsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrozenTokensRouterFactory implements Factory<FrozenTokensRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<WxtTermsRouter> termsProvider;

  public FrozenTokensRouterFactory(Provider<Router> routerProvider,
      Provider<WxtTermsRouter> termsProvider) {
    this.routerProvider = routerProvider;
    this.termsProvider = termsProvider;
  }

  @Override
  public FrozenTokensRouterImpl get() {
    // The argument order matches the constructor: the Router first, then the terms router.
    return new FrozenTokensRouterImpl(routerProvider.get(), termsProvider.get());
  }

  public static FrozenTokensRouterFactory create(Provider<Router> routerProvider,
      Provider<WxtTermsRouter> termsProvider) {
    return new FrozenTokensRouterFactory(routerProvider, termsProvider);
  }
}
