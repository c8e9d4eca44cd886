/*
 * Produces ConfirmationWithEmailRouterImpl objects, each built around the Router that the stored
 * provider returns when get() runs. Every call creates a new router implementation, and create is
 * a static equivalent of the constructor. Such a factory is the kind of Provider that
 * ConfirmationWithEmailRouterFactory takes.
 */
package com.obdavex.presenters.common.confirmationWithEmail;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationWithEmailPresenterFactory implements Factory<ConfirmationWithEmailRouterImpl> {
  private final Provider<Router> routerProvider;

  public ConfirmationWithEmailPresenterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfirmationWithEmailRouterImpl get() {
    return new ConfirmationWithEmailRouterImpl(routerProvider.get());
  }

  public static ConfirmationWithEmailPresenterFactory create(Provider<Router> routerProvider) {
    return new ConfirmationWithEmailPresenterFactory(routerProvider);
  }
}
