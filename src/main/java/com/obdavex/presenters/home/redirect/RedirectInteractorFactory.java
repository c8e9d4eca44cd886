/*
 * Builds CompositeRedirectRouter objects from four providers: a Router, a BonusAccountNavigator, a
 * HomeRouter and a VerificationFlowContract.InteractionsRouter. Nothing is resolved until get(),
 * which asks each provider in that order and passes the values by position into a new router.
 * CompositeRedirectRouter is also the type that RedirectModuleDispatcherFactory takes in and
 * returns as a RedirectRouter.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.bonus.details.routing.BonusAccountNavigator;
import com.obdavex.presenters.home.HomeRouter;
import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectInteractorFactory implements Factory<CompositeRedirectRouter> {
  private final Provider<Router> router;

  private final Provider<BonusAccountNavigator> bonusDetailsProvider;

  private final Provider<HomeRouter> homeNavigatorProvider;

  private final Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider;

  public RedirectInteractorFactory(
      Provider<Router> router,
      Provider<BonusAccountNavigator> bonusDetailsProvider,
      Provider<HomeRouter> homeNavigatorProvider,
      Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider) {
    this.router = router;
    this.bonusDetailsProvider = bonusDetailsProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.interactionsRouterProvider = interactionsRouterProvider;
  }

  @Override
  public CompositeRedirectRouter get() {
    // Each call resolves all four providers again and returns a fresh router; nothing is held
    // between calls.
    return new CompositeRedirectRouter(router.get(), bonusDetailsProvider.get(), homeNavigatorProvider.get(), interactionsRouterProvider.get());
  }

  public static RedirectInteractorFactory create(Provider<Router> router,
      Provider<BonusAccountNavigator> bonusDetailsProvider,
      Provider<HomeRouter> homeNavigatorProvider,
      Provider<VerificationFlowContract.InteractionsRouter> interactionsRouterProvider) {
    return new RedirectInteractorFactory(router, bonusDetailsProvider, homeNavigatorProvider, interactionsRouterProvider);
  }
}
