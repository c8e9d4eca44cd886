/*
 * Builds a new BonusAccountRouter around the Router that the provider returns each time get() is
 * called; create() wraps that provider in a factory.
 */
package com.obdavex.presenters.bonus.details.routing;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusDetailsRouterFactory implements Factory<BonusAccountRouter> {
  private final Provider<Router> router;

  public BonusDetailsRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override public BonusAccountRouter get() {
    return new BonusAccountRouter(router.get());
  }

  public static BonusDetailsRouterFactory create(Provider<Router> router) {
    return new BonusDetailsRouterFactory(router);
  }
}
