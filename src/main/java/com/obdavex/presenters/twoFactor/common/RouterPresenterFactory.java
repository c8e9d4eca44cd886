/*
 * Creates a new TwoFactorRouterImpl on each get call around the Router obtained from the injected
 * provider; this is the product type that CommonModuleFactory takes through its provider.
 */
package com.obdavex.presenters.twoFactor.common;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPresenterFactory implements Factory<TwoFactorRouterImpl> {
  private final Provider<Router> router;

  public RouterPresenterFactory(Provider<Router> router) {
    this.router = router;
  }

  public static RouterPresenterFactory create(Provider<Router> router) {
    return new RouterPresenterFactory(router);
  }

  @Override
  public TwoFactorRouterImpl get() {
    return new TwoFactorRouterImpl(router.get());
  }
}
