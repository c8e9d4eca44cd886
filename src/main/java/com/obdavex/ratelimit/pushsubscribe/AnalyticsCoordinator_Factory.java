/*
 * Builds a PushSubscribeLogger from an AppRunStatsReporter and a PushSubscribeReporter; each get
 * call resolves both providers once and constructs a new logger.
 */
package com.obdavex.ratelimit.pushsubscribe;

import com.obdavex.ratelimit.AppRunStatsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsCoordinator_Factory implements Factory<PushSubscribeLogger> {
    private final Provider<AppRunStatsReporter> trackerProvider;
    /**
     * Supplies a PushSubscribeReporter, the type AnalyticsModule_ProvideSchedulerFactory returns
     * after passing a PushSubscribeScout through its module.
     */
    private final Provider<PushSubscribeReporter> schedulerProvider;

    public AnalyticsCoordinator_Factory(Provider<AppRunStatsReporter> trackerProvider, Provider<PushSubscribeReporter> schedulerProvider) {
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AnalyticsCoordinator_Factory create(Provider<AppRunStatsReporter> trackerProvider, Provider<PushSubscribeReporter> schedulerProvider) {
        return new AnalyticsCoordinator_Factory(trackerProvider, schedulerProvider);
    }

    @Override
    public PushSubscribeLogger get() {
        return new PushSubscribeLogger(trackerProvider.get(), schedulerProvider.get());
    }
}
