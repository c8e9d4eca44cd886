/*
 * Builds the CombinedEnterRouterImpl from the app Router, the CombinedUnlockFragment and the
 * SessionManager, reading each provider once per get() in that order.
 * CombinedAdapterProvidesFactory takes this implementation type through its routerProvider and
 * exposes it as CombinedEnterRouter.
 */
package com.obdavex.presenters.unlock.combined.router;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedInteractorFactory implements Factory<CombinedEnterRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<CombinedUnlockFragment> fragmentProvider;

  private final Provider<SessionManager> userSessionProvider;

  public CombinedInteractorFactory(Provider<Router> routerProvider,
      Provider<CombinedUnlockFragment> fragmentProvider,
      Provider<SessionManager> userSessionProvider) {
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CombinedEnterRouterImpl get() {
    // A new router is made on every call, tied to whichever fragment fragmentProvider returns at
    // that moment.
    return new CombinedEnterRouterImpl(routerProvider.get(), fragmentProvider.get(), userSessionProvider.get());
  }

  public static CombinedInteractorFactory create(Provider<Router> routerProvider,
      Provider<CombinedUnlockFragment> fragmentProvider,
      Provider<SessionManager> userSessionProvider) {
    return new CombinedInteractorFactory(routerProvider, fragmentProvider, userSessionProvider);
  }
}
