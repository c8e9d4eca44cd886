/*
 * Builds OverviewRouter objects from a Router and a TopUpFromNavigator supplied by providers,
 * creating a new router on every get().
 */
package com.obdavex.presenters.home.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpPresenterFactory implements Factory<OverviewRouter> {
  private final Provider<Router> router;

  private final Provider<TopUpFromNavigator> topUpPresenter;

  public TopUpPresenterFactory(
      Provider<Router> router,
      Provider<TopUpFromNavigator> topUpPresenter) {
    this.router = router;
    this.topUpPresenter = topUpPresenter;
  }

  @Override
  public OverviewRouter get() {
    // topUpPresenter.get() is called twice, once for each of the last two arguments, so whether
    // both receive the same object depends on how TopUpFromNavigator is bound.
    return new OverviewRouter(router.get(), topUpPresenter.get(), topUpPresenter.get());
  }

  public static TopUpPresenterFactory create(
      Provider<Router> router,
      Provider<TopUpFromNavigator> topUpPresenter) {
    return new TopUpPresenterFactory(router, topUpPresenter);
  }
}
