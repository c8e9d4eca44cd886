/*
 * Builds a RouterNavigationBehavior around the CombinedEnterRouter from routerProvider. Every
 * get() creates a new behavior object, and create() is a static alternative to the constructor.
 */
package com.obdavex.presenters.unlock.combined.presenter;

import com.obdavex.presenters.unlock.combined.CombinedEnterRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedPresenterDependencyFactory implements Factory<RouterNavigationBehavior> {
  private final Provider<CombinedEnterRouter> routerProvider;

  public CombinedPresenterDependencyFactory(Provider<CombinedEnterRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RouterNavigationBehavior get() {
    return new RouterNavigationBehavior(routerProvider.get());
  }

  public static CombinedPresenterDependencyFactory create(Provider<CombinedEnterRouter> routerProvider) {
    return new CombinedPresenterDependencyFactory(routerProvider);
  }
}
