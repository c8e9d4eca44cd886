/*
 * Builds a PushSubscribeScout around an RxJava Scheduler; each get call takes one scheduler from
 * the provider and constructs a new scout, the input type that
 * AnalyticsModule_ProvideSchedulerFactory expects.
 */
package com.obdavex.ratelimit.pushsubscribe;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AnalyticsScheduler_Factory implements Factory<PushSubscribeScout> {
    private final Provider<Scheduler> schedulerProvider;

    public AnalyticsScheduler_Factory(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static AnalyticsScheduler_Factory create(Provider<Scheduler> schedulerProvider) {
        return new AnalyticsScheduler_Factory(schedulerProvider);
    }

    @Override
    public PushSubscribeScout get() {
        return new PushSubscribeScout(schedulerProvider.get());
    }
}
