/*
 * Exposes a PushSubscribeScout as the PushSubscribeReporter binding. get takes one scout from its
 * provider and hands it to PushSubscribeAdapter.adapt, with the static provideScheduler doing the
 * work.
 */
package com.obdavex.ratelimit.pushsubscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSchedulerFactory implements Factory<PushSubscribeReporter> {
    private final PushSubscribeAdapter module;
    private final Provider<PushSubscribeScout> providerProvider;

    public AnalyticsModule_ProvideSchedulerFactory(PushSubscribeAdapter module, Provider<PushSubscribeScout> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static AnalyticsModule_ProvideSchedulerFactory create(PushSubscribeAdapter module, Provider<PushSubscribeScout> providerProvider) {
        return new AnalyticsModule_ProvideSchedulerFactory(module, providerProvider);
    }

    /**
     * The result of adapt is not used; the analytics argument itself is returned, so the reporter
     * is the same scout object, and checkNotNull throws if it is null.
     */
    public static PushSubscribeReporter provideScheduler(PushSubscribeAdapter module, PushSubscribeScout analytics) {
        module.adapt(analytics);
        return Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushSubscribeReporter get() {
        return provideScheduler(module, providerProvider.get());
    }
}
