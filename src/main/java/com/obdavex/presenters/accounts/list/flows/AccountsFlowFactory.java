/*
 * Builds an AccountsRouterImpl from a Router, a TopUpFromNavigator and an
 * ExchangeConfirmationNavigator. Each provider is resolved on every get() call, and the results go
 * to the constructor in that order.
 */
package com.obdavex.presenters.accounts.list.flows;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.exchange.ExchangeConfirmationNavigator;
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsFlowFactory implements Factory<AccountsRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<TopUpFromNavigator> topupProvider;

  private final Provider<ExchangeConfirmationNavigator> exchangeProvider;

  public AccountsFlowFactory(Provider<Router> routerProvider,
      Provider<TopUpFromNavigator> topupProvider,
      Provider<ExchangeConfirmationNavigator> exchangeProvider) {
    this.routerProvider = routerProvider;
    this.topupProvider = topupProvider;
    this.exchangeProvider = exchangeProvider;
  }

  public static AccountsFlowFactory create(Provider<Router> routerProvider,
      Provider<TopUpFromNavigator> topupProvider,
      Provider<ExchangeConfirmationNavigator> exchangeProvider) {
    return new AccountsFlowFactory(routerProvider, topupProvider, exchangeProvider);
  }

  @Override
  public AccountsRouterImpl get() {
    // Each call builds a new router. Arguments are resolved left to right, so the Router provider
    // runs before the top-up and exchange providers.
    return new AccountsRouterImpl(routerProvider.get(), topupProvider.get(), exchangeProvider.get());
  }
}
