/*
 * Builds a new NotActivatedCardsRouter around a Router on every get(), resolving the Router
 * provider each time.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotActivatedCardsRouterFactory implements Factory<NotActivatedCardsRouter> {
  private final Provider<Router> router;

  public NotActivatedCardsRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override
  public NotActivatedCardsRouter get() {
    // Nothing is cached, so two calls give two router objects, though both may wrap the same
    // Router if its provider is scoped.
    return new NotActivatedCardsRouter(router.get());
  }

  public static NotActivatedCardsRouterFactory create(Provider<Router> router) {
    return new NotActivatedCardsRouterFactory(router);
  }
}
