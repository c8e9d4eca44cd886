/*
 * Builds a new IdentityDocumentTypeNavigator on each get(), passing it the Router read from
 * routerProvider at that moment. No navigator is shared between calls.
 */
package com.obdavex.presenters.verification.poi.presenter;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<IdentityDocumentTypeNavigator> {
  private final Provider<Router> routerProvider;

  public NavigatorFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigatorFactory create(Provider<Router> routerProvider) {
    return new NavigatorFactory(routerProvider);
  }

  @Override
  public IdentityDocumentTypeNavigator get() {
    return new IdentityDocumentTypeNavigator(routerProvider.get());
  }
}
