/*
 * Creates a CardListNavigationRouter around a Router taken from the provider at the moment get()
 * is called. Each call yields a new navigation router, while whether the Router instance is shared
 * depends on how its provider supplies it.
 */
package com.obdavex.presenters.checkout.cards.interactors;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListRouterFactory implements Factory<CardListNavigationRouter> {
  private final Provider<Router> routerProvider;

  public CardListRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static CardListRouterFactory create(Provider<Router> routerProvider) {
    return new CardListRouterFactory(routerProvider);
  }

  @Override
  public CardListNavigationRouter get() {
    return new CardListNavigationRouter(routerProvider.get());
  }
}
