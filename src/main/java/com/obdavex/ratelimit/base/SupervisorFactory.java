/*
 * Pairs a RateLimiter with a PerformanceMonitor in a RateLimiterWithTracker; each get call
 * resolves both providers once and constructs a new wrapper.
 */
package com.obdavex.ratelimit.base;

import com.obdavex.ratelimit.PerformanceMonitor;
import com.obdavex.ratelimit.RateLimiter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisorFactory implements Factory<RateLimiterWithTracker> {
    private final Provider<RateLimiter> supervisorProvider;
    private final Provider<PerformanceMonitor> trackingProvider;

    public SupervisorFactory(Provider<RateLimiter> supervisorProvider, Provider<PerformanceMonitor> trackingProvider) {
        this.supervisorProvider = supervisorProvider;
        this.trackingProvider = trackingProvider;
    }

    public static SupervisorFactory create(Provider<RateLimiter> supervisorProvider, Provider<PerformanceMonitor> trackingProvider) {
        return new SupervisorFactory(supervisorProvider, trackingProvider);
    }

    @Override
    public RateLimiterWithTracker get() {
        // The limiter provider runs before the monitor provider, and the argument order must match
        // the RateLimiterWithTracker constructor.
        return new RateLimiterWithTracker(supervisorProvider.get(), trackingProvider.get());
    }
}
