/*
 * Builds a new LinkedCardConfirmationRouterImpl on every get call from three dependencies: a
 * Router, an InfoScreenFactory and LinkedCardConfirmationArgs. Each is taken from its provider
 * only when get runs.
 */
package com.obdavex.presenters.checkout.confirmation.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationPresenterFactory implements Factory<LinkedCardConfirmationRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<InfoScreenFactory> flowProvider;

  private final Provider<LinkedCardConfirmationArgs> presenterProvider;

  public ConfirmationPresenterFactory(Provider<Router> routerProvider,
      Provider<InfoScreenFactory> flowProvider,
      Provider<LinkedCardConfirmationArgs> presenterProvider) {
    this.routerProvider = routerProvider;
    this.flowProvider = flowProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LinkedCardConfirmationRouterImpl get() {
    // Resolution order is router, then info screen factory, then args. The args come from
    // presenterProvider, which supplies LinkedCardConfirmationArgs rather than a presenter.
    return new LinkedCardConfirmationRouterImpl(routerProvider.get(), flowProvider.get(), presenterProvider.get());
  }

  /**
   * Wraps the three providers without resolving any of them.
   */
  public static ConfirmationPresenterFactory create(Provider<Router> routerProvider,
      Provider<InfoScreenFactory> flowProvider,
      Provider<LinkedCardConfirmationArgs> presenterProvider) {
    return new ConfirmationPresenterFactory(routerProvider, flowProvider, presenterProvider);
  }
}
