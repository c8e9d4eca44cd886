/*
 * Builds a new ResultRouter on each get from a Router and an ErrorHolder, both resolved at that
 * moment.
 */
package com.obdavex.presenters.exchange.factory;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRouterActionFactory implements Factory<ResultRouter> {
  private final Provider<Router> routerProvider;

  /**
   * Named stateProvider, but it supplies ErrorHolder. ExchangeViewStateFactory returns a new
   * holder on each call, so ResultRouter shares ExchangePresenter's holder only if that binding is
   * scoped.
   */
  private final Provider<ErrorHolder> stateProvider;

  public ExchangeRouterActionFactory(Provider<Router> routerProvider, Provider<ErrorHolder> stateProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ResultRouter get() {
    return new ResultRouter(routerProvider.get(), stateProvider.get());
  }

  public static ExchangeRouterActionFactory create(Provider<Router> routerProvider,
      Provider<ErrorHolder> stateProvider) {
    return new ExchangeRouterActionFactory(routerProvider, stateProvider);
  }
}
