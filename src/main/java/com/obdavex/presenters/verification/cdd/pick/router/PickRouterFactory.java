/*
 * Supplies a new CountriesPickRouter on each get from a Router and a
 * CountriesSelectorContract.InteractionsRouter. Both are pulled from their providers at call time,
 * so which collaborators each router receives depends on those providers.
 */
package com.obdavex.presenters.verification.cdd.pick.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.common.country.selector.CountriesSelectorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickRouterFactory implements Factory<CountriesPickRouter> {
  private final Provider<Router> router;

  private final Provider<CountriesSelectorContract.InteractionsRouter> countriesRouter;

  public PickRouterFactory(
      Provider<Router> router,
      Provider<CountriesSelectorContract.InteractionsRouter> countriesRouter) {
    this.router = router;
    this.countriesRouter = countriesRouter;
  }

  public static PickRouterFactory create(Provider<Router> router,
      Provider<CountriesSelectorContract.InteractionsRouter> countriesRouter) {
    return new PickRouterFactory(router, countriesRouter);
  }

  @Override
  public CountriesPickRouter get() {
    // Both dependencies are resolved eagerly here, whereas PickInteractorFactory wraps its
    // listener in a Lazy.
    return new CountriesPickRouter(router.get(), countriesRouter.get());
  }
}
