/*
 * Builds AllTransactionNotificationsPresenter instances for Dagger. The factory holds a
 * PerformanceTracker provider. On each get() it pulls a tracker and passes it to the presenter
 * constructor, so nothing is cached here.
 */
package com.obdavex.presenters.notifications.list.transaction.all.presenter;

import com.obdavex.analytics.tracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTransactionNotificationsPresenterFactory implements Factory<AllTransactionNotificationsPresenter> {
    private final Provider<PerformanceTracker> performanceTracker;

    public AllTransactionNotificationsPresenterFactory(Provider<PerformanceTracker> performanceTracker) {
        this.performanceTracker = performanceTracker;
    }

    @Override
    public AllTransactionNotificationsPresenter get() {
        // The tracker is resolved at call time, not in the constructor, so every get() asks the
        // provider again.
        return new AllTransactionNotificationsPresenter(performanceTracker.get());
    }

    public static AllTransactionNotificationsPresenterFactory create(Provider<PerformanceTracker> performanceTracker) {
        return new AllTransactionNotificationsPresenterFactory(performanceTracker);
    }
}
