/*
 * Produces the subscribe-limit RateLimitStrategy by calling RateLimitModule.createSubscribeLimit
 * with a PushSubscribeLogger and a Clock; get resolves both providers once per call and delegates
 * to the static provideListener.
 */
package com.obdavex.ratelimit;

import com.obdavex.ratelimit.pushsubscribe.PushSubscribeLogger;
import com.obdavex.core.components.supervisor.common.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideListenerFactory implements Factory<RateLimitStrategy> {
    private final RateLimitModule module;
    /**
     * This provider supplies a PushSubscribeLogger, the type AnalyticsCoordinator_Factory
     * constructs.
     */
    private final Provider<PushSubscribeLogger> analyticsProvider;
    private final Provider<Clock> clockProvider;

    public TrackingModule_ProvideListenerFactory(RateLimitModule module, Provider<PushSubscribeLogger> analyticsProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
    }

    public static TrackingModule_ProvideListenerFactory create(RateLimitModule module, Provider<PushSubscribeLogger> analyticsProvider, Provider<Clock> clockProvider) {
        return new TrackingModule_ProvideListenerFactory(module, analyticsProvider, clockProvider);
    }

    /**
     * The strategy comes from the module, and a null result from createSubscribeLimit makes
     * checkNotNull throw with the given message.
     */
    public static RateLimitStrategy provideListener(RateLimitModule module, PushSubscribeLogger analytics, Clock clock) {
        return Preconditions.checkNotNull(module.createSubscribeLimit(analytics, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RateLimitStrategy get() {
        return provideListener(module, analyticsProvider.get(), clockProvider.get());
    }
}
