/*
 * Builds a PerformanceMonitor from a PerformanceTracker and a RateLimiterOperationChannel; each
 * get call resolves both providers once and constructs a new monitor.
 */
package com.obdavex.ratelimit;

import com.obdavex.analytics.tracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingFactory implements Factory<PerformanceMonitor> {
    private final Provider<PerformanceTracker> trackerProvider;
    /**
     * This is the same channel type the RateLimiter takes, and the type the operation-channel
     * factory produces by passing a PublishRateLimiterChannel through the module.
     */
    private final Provider<RateLimiterOperationChannel> operationChannelProvider;

    public TrackingFactory(Provider<PerformanceTracker> trackerProvider, Provider<RateLimiterOperationChannel> operationChannelProvider) {
        this.trackerProvider = trackerProvider;
        this.operationChannelProvider = operationChannelProvider;
    }

    public static TrackingFactory create(Provider<PerformanceTracker> trackerProvider, Provider<RateLimiterOperationChannel> operationChannelProvider) {
        return new TrackingFactory(trackerProvider, operationChannelProvider);
    }

    @Override
    public PerformanceMonitor get() {
        return new PerformanceMonitor(trackerProvider.get(), operationChannelProvider.get());
    }
}
