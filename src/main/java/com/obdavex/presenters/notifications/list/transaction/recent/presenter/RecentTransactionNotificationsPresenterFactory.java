/*
 * Builds RecentTransactionNotificationsPresenter instances for Dagger from four providers: an
 * optional String, the notifications router, a performance tracker and a navigation tracker.
 * create only wraps the providers and resolves nothing. Each get() pulls one value from every
 * provider and passes them to the presenter constructor in that fixed order, so which instances
 * arrive depends on how those providers are scoped.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.presenter;

import app.common.util.optional.Optional;

import com.obdavex.analytics.tracking.MainNavigationTracker;
import com.obdavex.analytics.tracking.PerformanceTracker;
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionNotificationsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentTransactionNotificationsPresenterFactory implements Factory<RecentTransactionNotificationsPresenter> {
  /**
   * Supplies the Optional<String> given to the presenter as its first constructor argument; an
   * absent value is passed on as it is, not replaced or checked here.
   */
  private final Provider<Optional<String>> storeProvider;

  private final Provider<RecentTransactionNotificationsContract.Router> routerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<MainNavigationTracker> trackerProvider;

  public RecentTransactionNotificationsPresenterFactory(
      Provider<Optional<String>> storeProvider,
      Provider<RecentTransactionNotificationsContract.Router> routerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MainNavigationTracker> trackerProvider) {
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RecentTransactionNotificationsPresenter get() {
    // The provider order here must match the presenter constructor's parameter order; the
    // providers are queried left to right on each call.
    return new RecentTransactionNotificationsPresenter(storeProvider.get(), routerProvider.get(), performanceTrackerProvider.get(), trackerProvider.get());
  }

  public static RecentTransactionNotificationsPresenterFactory create(
      Provider<Optional<String>> storeProvider,
      Provider<RecentTransactionNotificationsContract.Router> routerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MainNavigationTracker> trackerProvider) {
    return new RecentTransactionNotificationsPresenterFactory(storeProvider, routerProvider, performanceTrackerProvider, trackerProvider);
  }
}
