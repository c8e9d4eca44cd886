/*
 * Creates MemorableWordCheckRouterImpl objects from a Router provider and an InfoViewProvider
 * provider. Both are resolved only inside get(), once per call, and passed in that order to the
 * implementation's constructor; create is a static form of the constructor.
 */
package com.obdavex.presenters.memorableWord.check.routing;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.authRecovery.info.InfoViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRouterFactory implements Factory<MemorableWordCheckRouterImpl> {
  private final Provider<Router> router;

  private final Provider<InfoViewProvider> authRecoveryPresenter;

  public CheckRouterFactory(Provider<Router> router,
      Provider<InfoViewProvider> authRecoveryPresenter) {
    this.router = router;
    this.authRecoveryPresenter = authRecoveryPresenter;
  }

  @Override
  public MemorableWordCheckRouterImpl get() {
    return new MemorableWordCheckRouterImpl(router.get(), authRecoveryPresenter.get());
  }

  public static CheckRouterFactory create(Provider<Router> router,
      Provider<InfoViewProvider> authRecoveryPresenter) {
    return new CheckRouterFactory(router, authRecoveryPresenter);
  }
}
