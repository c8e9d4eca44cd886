/*
 * Creates a new AppRunStatsScout on each get call, passing it a Scheduler and a Clock pulled from
 * their providers at that moment. The static create method only wraps the constructor and holds no
 * extra state.
 */
package com.obdavex.core.components.supervisor.common;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchedulerDependentFactory implements Factory<AppRunStatsScout> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Clock> dependencyProvider;

    public SchedulerDependentFactory(Provider<Scheduler> schedulerProvider, Provider<Clock> dependencyProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SchedulerDependentFactory create(Provider<Scheduler> schedulerProvider, Provider<Clock> dependencyProvider) {
        return new SchedulerDependentFactory(schedulerProvider, dependencyProvider);
    }

    @Override
    public AppRunStatsScout get() {
        return new AppRunStatsScout(schedulerProvider.get(), dependencyProvider.get());
    }
}
