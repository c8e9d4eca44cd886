/*
 * Builds HomePresenterImpl objects on demand from seven javax.inject providers, one per
 * constructor argument, so none of the dependencies is created until get() runs. The constructor
 * and the static create() take the same providers in the same order and only store them. get()
 * then pulls one value from each provider and passes them by position into HomePresenterImpl. The
 * factory holds no other state and caches nothing, so any sharing between presenters comes from
 * how the providers themselves are bound.
 */
package com.obdavex.presenters.home.balance;

import com.obdavex.analytics.AnalyticsStorage;
import com.obdavex.analytics.appboy.PushStateProvider;
import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.analytics.tracking.MainNavigationTracker;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.domain.balance.TotalBalanceUseCase;
import com.obdavex.presenters.home.HomeFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBalancePresenterFactory implements Factory<HomePresenterImpl> {
  private final Provider<PushStateProvider> eventSender;

  private final Provider<TotalBalanceUseCase> balanceUseCase;

  private final Provider<BalanceAmountFormatter> balanceFormatter;

  private final Provider<HomeFlowRouter> homeNavigator;

  private final Provider<AnalyticsStorage> tracker;

  private final Provider<LoginTracker> trackingEvents;

  private final Provider<MainNavigationTracker> trackingSource;

  public HomeBalancePresenterFactory(
      Provider<PushStateProvider> eventSender,
      Provider<TotalBalanceUseCase> balanceUseCase,
      Provider<BalanceAmountFormatter> balanceFormatter,
      Provider<HomeFlowRouter> homeNavigator,
      Provider<AnalyticsStorage> tracker,
      Provider<LoginTracker> trackingEvents,
      Provider<MainNavigationTracker> trackingSource) {
    this.eventSender = eventSender;
    this.balanceUseCase = balanceUseCase;
    this.balanceFormatter = balanceFormatter;
    this.homeNavigator = homeNavigator;
    this.tracker = tracker;
    this.trackingEvents = trackingEvents;
    this.trackingSource = trackingSource;
  }

  @Override
  public HomePresenterImpl get() {
    // Every call makes a new presenter. The providers are asked left to right, eventSender first
    // and trackingSource last. That order must match the HomePresenterImpl constructor parameters,
    // since each value is placed by position.
    return new HomePresenterImpl(
        eventSender.get(),
        balanceUseCase.get(),
        balanceFormatter.get(),
        homeNavigator.get(),
        tracker.get(),
        trackingEvents.get(),
        trackingSource.get());
  }

  /**
   * Gives the same result as calling the constructor. No null checks are made, so a null provider
   * is stored as given and fails with NullPointerException only when get() calls it.
   */
  public static HomeBalancePresenterFactory create(
      Provider<PushStateProvider> eventSender,
      Provider<TotalBalanceUseCase> balanceUseCase,
      Provider<BalanceAmountFormatter> balanceFormatter,
      Provider<HomeFlowRouter> homeNavigator,
      Provider<AnalyticsStorage> tracker,
      Provider<LoginTracker> trackingEvents,
      Provider<MainNavigationTracker> trackingSource) {
    return new HomeBalancePresenterFactory(
        eventSender,
        balanceUseCase,
        balanceFormatter,
        homeNavigator,
        tracker,
        trackingEvents,
        trackingSource);
  }
}
