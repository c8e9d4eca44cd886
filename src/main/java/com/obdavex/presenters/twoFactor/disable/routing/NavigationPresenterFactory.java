/*
 * Builds a DisableTwoFactorRouter on each get call, giving it both the shared TwoFactorRouter and
 * the core Router, taken from their providers in that order.
 */
package com.obdavex.presenters.twoFactor.disable.routing;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenterFactory implements Factory<DisableTwoFactorRouter> {
  /**
   * Despite its name, supplies the TwoFactorRouter passed first, the binding CommonModuleFactory
   * provides.
   */
  private final Provider<TwoFactorRouter> presenterProvider;

  private final Provider<Router> router;

  public NavigationPresenterFactory(Provider<TwoFactorRouter> presenterProvider,
      Provider<Router> router) {
    this.presenterProvider = presenterProvider;
    this.router = router;
  }

  public static NavigationPresenterFactory create(Provider<TwoFactorRouter> presenterProvider,
      Provider<Router> router) {
    return new NavigationPresenterFactory(presenterProvider, router);
  }

  @Override
  public DisableTwoFactorRouter get() {
    return new DisableTwoFactorRouter(presenterProvider.get(), router.get());
  }
}
