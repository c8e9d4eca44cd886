/*
 * Builds a new ConfirmRouter on each get from a Router and an ExchangeArgs, both resolved at that
 * moment, with the Router resolved first.
 */
package com.obdavex.presenters.exchange.factory;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRouterPresenterFactory implements Factory<ConfirmRouter> {
  private final Provider<Router> routerProvider;

  /**
   * Despite its name, this supplies the ExchangeArgs of the presenter package, the type that
   * ExchangeViewPresenterFactory produces, not a presenter.
   */
  private final Provider<ExchangeArgs> presenterProvider;

  public ExchangeRouterPresenterFactory(Provider<Router> routerProvider,
      Provider<ExchangeArgs> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmRouter get() {
    return new ConfirmRouter(routerProvider.get(), presenterProvider.get());
  }

  public static ExchangeRouterPresenterFactory create(Provider<Router> routerProvider,
      Provider<ExchangeArgs> presenterProvider) {
    return new ExchangeRouterPresenterFactory(routerProvider, presenterProvider);
  }
}
