/*
 * Supplies SystemNotificationsPresenter instances for injection. The constructor or create stores
 * a Provider of PerformanceTracker, and each get call pulls a tracker from it and builds a new
 * presenter around that tracker.
 */
package com.obdavex.presenters.notifications.list.system.presenter;

import com.obdavex.analytics.tracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationsPresenterFactory implements Factory<SystemNotificationsPresenter> {
  private final Provider<PerformanceTracker> performanceTracker;

  public SystemNotificationsPresenterFactory(Provider<PerformanceTracker> performanceTracker) {
    this.performanceTracker = performanceTracker;
  }

  public static SystemNotificationsPresenterFactory create(
      Provider<PerformanceTracker> performanceTracker) {
    return new SystemNotificationsPresenterFactory(performanceTracker);
  }

  @Override
  public SystemNotificationsPresenter get() {
    // Each call returns a new presenter; whether the tracker is shared depends on how the provider
    // is scoped.
    return new SystemNotificationsPresenter(performanceTracker.get());
  }
}
