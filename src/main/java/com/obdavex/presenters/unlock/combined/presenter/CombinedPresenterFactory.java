/*
 * Builds a RouterSuccessBehavior around the plain Router, whereas RouterNavigationBehavior takes a
 * CombinedEnterRouter. Each get() returns a new object.
 */
package com.obdavex.presenters.unlock.combined.presenter;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedPresenterFactory implements Factory<RouterSuccessBehavior> {
  private final Provider<Router> routerProvider;

  public CombinedPresenterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RouterSuccessBehavior get() {
    return new RouterSuccessBehavior(routerProvider.get());
  }

  public static CombinedPresenterFactory create(Provider<Router> routerProvider) {
    return new CombinedPresenterFactory(routerProvider);
  }
}
