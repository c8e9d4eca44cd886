/*
 * Exposes a PublishRateLimiterChannel as the RateLimiterOperationChannel binding. get takes one
 * channel from its provider and hands it to RateLimitModule.toLimit, with the static
 * provideOperationChannel doing the work.
 */
package com.obdavex.ratelimit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideOperationChannelFactory implements Factory<RateLimiterOperationChannel> {
    private final RateLimitModule module;
    private final Provider<PublishRateLimiterChannel> publishChannelProvider;

    public TrackingModule_ProvideOperationChannelFactory(RateLimitModule module, Provider<PublishRateLimiterChannel> publishChannelProvider) {
        this.module = module;
        this.publishChannelProvider = publishChannelProvider;
    }

    public static TrackingModule_ProvideOperationChannelFactory create(RateLimitModule module, Provider<PublishRateLimiterChannel> publishChannelProvider) {
        return new TrackingModule_ProvideOperationChannelFactory(module, publishChannelProvider);
    }

    /**
     * Whatever toLimit returns is not used; the relay argument itself is returned, so callers get
     * the same channel object, and checkNotNull throws if it is null.
     */
    public static RateLimiterOperationChannel provideOperationChannel(RateLimitModule module, PublishRateLimiterChannel relay) {
        module.toLimit(relay);
        return Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RateLimiterOperationChannel get() {
        return provideOperationChannel(module, publishChannelProvider.get());
    }
}
