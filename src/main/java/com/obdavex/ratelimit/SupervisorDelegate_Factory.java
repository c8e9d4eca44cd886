/*
 * Builds an AppRunStatsReporter around an AppRunStatsSource; each get call takes one source from
 * the provider and constructs a new reporter with it.
 */
package com.obdavex.ratelimit;

import com.obdavex.core.components.supervisor.common.AppRunStatsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisorDelegate_Factory implements Factory<AppRunStatsReporter> {
    private final Provider<AppRunStatsSource> statsSourceProvider;

    public SupervisorDelegate_Factory(Provider<AppRunStatsSource> statsSourceProvider) {
        this.statsSourceProvider = statsSourceProvider;
    }

    public static SupervisorDelegate_Factory create(Provider<AppRunStatsSource> statsSourceProvider) {
        return new SupervisorDelegate_Factory(statsSourceProvider);
    }

    @Override
    public AppRunStatsReporter get() {
        // A reporter of this type is an input to both the general rate-limit strategy factory and
        // the PushSubscribeLogger factory.
        return new AppRunStatsReporter(statsSourceProvider.get());
    }
}
