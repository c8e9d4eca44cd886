/*
 * Produces the general RateLimitStrategy by calling RateLimitModule.createGeneralLimit with an
 * AppRunStatsReporter and a Clock. get resolves both providers once per call and delegates to the
 * static provideGeneralLimit.
 */
package com.obdavex.ratelimit;

import com.obdavex.core.components.supervisor.common.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideGeneralLimitFactory implements Factory<RateLimitStrategy> {
    private final RateLimitModule module;
    private final Provider<AppRunStatsReporter> statsReporterProvider;
    private final Provider<Clock> clockProvider;

    public TrackingModule_ProvideGeneralLimitFactory(RateLimitModule module, Provider<AppRunStatsReporter> statsReporterProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.statsReporterProvider = statsReporterProvider;
        this.clockProvider = clockProvider;
    }

    public static TrackingModule_ProvideGeneralLimitFactory create(RateLimitModule module, Provider<AppRunStatsReporter> statsReporterProvider, Provider<Clock> clockProvider) {
        return new TrackingModule_ProvideGeneralLimitFactory(module, statsReporterProvider, clockProvider);
    }

    /**
     * Here the module builds the strategy rather than passing an argument through, so checkNotNull
     * guards the module's return value and throws with the given message if createGeneralLimit
     * yields null.
     */
    public static RateLimitStrategy provideGeneralLimit(RateLimitModule module, AppRunStatsReporter tracker, Clock clock) {
        return Preconditions.checkNotNull(module.createGeneralLimit(tracker, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RateLimitStrategy get() {
        return provideGeneralLimit(module, statsReporterProvider.get(), clockProvider.get());
    }
}
