/*
 * Creates a VerificationFlowPresenterImpl on every get() call from a VerificationInfoProvider, the
 * VerificationFlowContract.InteractionsRouter and a Router, each read from its provider at that
 * moment. The interactions router arrives through its contract interface, so this factory does not
 * depend on which class implements it.
 */
package com.obdavex.presenters.verification.flow;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationFlowPresenterImpl> {
  /**
   * Named presenterProvider, but supplies the VerificationInfoProvider that becomes the first
   * constructor argument.
   */
  private final Provider<VerificationInfoProvider> presenterProvider;

  private final Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider;

  private final Provider<Router> routerProvider;

  public VerificationPresenterFactory(Provider<VerificationInfoProvider> presenterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactionsRouterProvider = interactionsRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static VerificationPresenterFactory create(
      Provider<VerificationInfoProvider> presenterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider,
      Provider<Router> routerProvider) {
    return new VerificationPresenterFactory(presenterProvider, interactionsRouterProvider, routerProvider);
  }

  @Override
  public VerificationFlowPresenterImpl get() {
    // Values are fetched and passed in constructor order: info provider, interactions router,
    // router.
    return new VerificationFlowPresenterImpl(presenterProvider.get(), interactionsRouterProvider.get(), routerProvider.get());
  }
}
