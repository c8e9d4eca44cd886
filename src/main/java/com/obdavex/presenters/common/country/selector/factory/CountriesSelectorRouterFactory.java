/*
 * Dagger factory that wraps the Router from its provider in a new CountriesSelectorResultRouter.
 */
package com.obdavex.presenters.common.country.selector.factory;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesSelectorRouterFactory implements Factory<CountriesSelectorResultRouter> {
  private final Provider<Router> routerProvider;

  public CountriesSelectorRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static CountriesSelectorRouterFactory create(Provider<Router> routerProvider) {
    return new CountriesSelectorRouterFactory(routerProvider);
  }

  @Override
  public CountriesSelectorResultRouter get() {
    // Builds a new result router on every call, and nothing is cached here.
    return new CountriesSelectorResultRouter(routerProvider.get());
  }
}
