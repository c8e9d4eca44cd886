/*
 * Produces the AppRunStatsSource binding by fetching an AppRunStatsScout and an ActivityTracker
 * from their providers, passing both to the SupervisorProviders module, then returning the scout
 * itself as the source. The static provide method holds that logic so it can be called with values
 * already in hand, while get resolves the providers on each call. No result is cached between
 * calls.
 */
package com.obdavex.core.components.supervisor.common;

import com.obdavex.di.activityresult.ActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes an AppRunStatsScout as AppRunStatsSource through the module's provideAppRunStatsSource
 * binding.
 */
public final class SupervisorModuleAppRunStatsFactory implements Factory<AppRunStatsSource> {
    private final SupervisorProviders moduleInstance;

    private final Provider<AppRunStatsScout> scoutProvider;

    private final Provider<ActivityTracker> activityTrackerProvider;

    public SupervisorModuleAppRunStatsFactory(SupervisorProviders moduleInstance,
                                              Provider<AppRunStatsScout> scoutProvider,
                                              Provider<ActivityTracker> activityTrackerProvider) {
        this.moduleInstance = moduleInstance;
        this.scoutProvider = scoutProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    public static SupervisorModuleAppRunStatsFactory create(SupervisorProviders moduleInstance,
                                                            Provider<AppRunStatsScout> scoutProvider,
                                                            Provider<ActivityTracker> activityTrackerProvider) {
        return new SupervisorModuleAppRunStatsFactory(moduleInstance, scoutProvider, activityTrackerProvider);
    }

    /**
     * The module method runs first and its return value is not used. The value handed back is the
     * scout argument cast to AppRunStatsSource, so the scout must implement that type or the cast
     * throws ClassCastException. Because the null check comes after the module call, a null scout
     * still reaches the module first.
     */
    public static AppRunStatsSource provide(SupervisorProviders moduleInstance,
                                            AppRunStatsScout scout,
                                            ActivityTracker activityTracker) {
        moduleInstance.provideAppRunStatsSource(scout, activityTracker);
        // A null scout throws NullPointerException with this message.
        Preconditions.checkNotNull(scout, "Cannot return null from a non-@Nullable @Provides method");
        return (AppRunStatsSource) scout;
    }

    @Override
    public AppRunStatsSource get() {
        return provide(moduleInstance, scoutProvider.get(), activityTrackerProvider.get());
    }
}
