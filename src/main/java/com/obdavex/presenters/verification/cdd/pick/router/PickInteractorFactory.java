/*
 * Supplies a PickCDDRouter built from a Router and a PickResultListener provider. The listener is
 * wrapped in a Lazy, so it is not resolved until the router first asks for it.
 */
package com.obdavex.presenters.verification.cdd.pick.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.cdd.pick.PickResultListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickInteractorFactory implements Factory<PickCDDRouter> {
  private final Provider<Router> router;

  private final Provider<PickResultListener> pickRouter;

  public PickInteractorFactory(
      Provider<Router> router,
      Provider<PickResultListener> pickRouter) {
    this.router = router;
    this.pickRouter = pickRouter;
  }

  public static PickInteractorFactory create(Provider<Router> router,
      Provider<PickResultListener> pickRouter) {
    return new PickInteractorFactory(router, pickRouter);
  }

  @Override
  public PickCDDRouter get() {
    // DoubleCheck.lazy resolves the listener at most once for each Lazy and caches it. The Router
    // is fetched eagerly on every get.
    return new PickCDDRouter(router.get(), dagger.internal.DoubleCheck.lazy(pickRouter));
  }
}
