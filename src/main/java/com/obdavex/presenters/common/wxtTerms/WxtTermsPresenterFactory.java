/*
 * Wraps the Router from its provider in a new TermsRouterWrapper on every get(), so each caller
 * receives its own wrapper around whatever Router the provider returns at that moment.
 */
package com.obdavex.presenters.common.wxtTerms;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxtTermsPresenterFactory implements Factory<TermsRouterWrapper> {
  private final Provider<Router> routerProvider;

  public WxtTermsPresenterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static WxtTermsPresenterFactory create(Provider<Router> routerProvider) {
    return new WxtTermsPresenterFactory(routerProvider);
  }

  @Override
  public TermsRouterWrapper get() {
    return new TermsRouterWrapper(routerProvider.get());
  }
}
