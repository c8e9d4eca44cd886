/*
 * Builds a LinkedCardsDeeplink on each get call from a CardListNavigator, the Router and the
 * SessionManager, all fetched from their providers when get runs. Unlike the sibling deeplink
 * factories, this one puts the navigator first, so create and the constructor take it before the
 * router.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.checkout.cards.CardListNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsRouterFactory implements Factory<LinkedCardsDeeplink> {
  private final Provider<CardListNavigator> cardListNavigatorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CardsRouterFactory(
      Provider<CardListNavigator> cardListNavigatorProvider,
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cardListNavigatorProvider = cardListNavigatorProvider;
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LinkedCardsDeeplink get() {
    // Arguments are evaluated in order, so the navigator provider is called before the router
    // provider on every get.
    return new LinkedCardsDeeplink(
        cardListNavigatorProvider.get(), routerProvider.get(), sessionManagerProvider.get());
  }

  public static CardsRouterFactory create(
      Provider<CardListNavigator> cardListNavigatorProvider,
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CardsRouterFactory(
        cardListNavigatorProvider, routerProvider, sessionManagerProvider);
  }
}
