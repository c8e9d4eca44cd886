/*
 * Builds a PublishRateLimiterChannel around an RxJava Scheduler; each get call takes one scheduler
 * from the provider and constructs a new channel, the type the operation-channel factory takes as
 * input.
 */
package com.obdavex.ratelimit;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TrackingSchedulerFactory implements Factory<PublishRateLimiterChannel> {
    private final Provider<Scheduler> schedulerProvider;

    public TrackingSchedulerFactory(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static TrackingSchedulerFactory create(Provider<Scheduler> schedulerProvider) {
        return new TrackingSchedulerFactory(schedulerProvider);
    }

    @Override
    public PublishRateLimiterChannel get() {
        return new PublishRateLimiterChannel(schedulerProvider.get());
    }
}
