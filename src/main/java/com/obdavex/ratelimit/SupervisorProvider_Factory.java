/*
 * Assembles a RateLimiter from four inputs: a NetworkScout, a NetworkDredd, the set of
 * RateLimitStrategy objects and a RateLimiterOperationChannel. Each get call resolves every
 * provider once, in that order, and constructs a new limiter.
 */
package com.obdavex.ratelimit;

import com.obdavex.core.components.supervisor.common.NetworkDredd;
import com.obdavex.core.components.supervisor.common.NetworkScout;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SupervisorProvider_Factory implements Factory<RateLimiter> {
    private final Provider<NetworkScout> networkScoutProvider;
    private final Provider<NetworkDredd> networkDreddProvider;
    /**
     * The elements have the type that the TrackingModule general-limit and subscribe-limit
     * factories return. The set is handed on as the provider gives it, so an empty set reaches the
     * limiter as is, and strategies equal by equals appear only once.
     */
    private final Provider<Set<RateLimitStrategy>> setProvider;
    private final Provider<RateLimiterOperationChannel> operationChannelProvider;

    public SupervisorProvider_Factory(Provider<NetworkScout> networkScoutProvider, Provider<NetworkDredd> networkDreddProvider, Provider<Set<RateLimitStrategy>> setProvider, Provider<RateLimiterOperationChannel> operationChannelProvider) {
        this.networkScoutProvider = networkScoutProvider;
        this.networkDreddProvider = networkDreddProvider;
        this.setProvider = setProvider;
        this.operationChannelProvider = operationChannelProvider;
    }

    public static SupervisorProvider_Factory create(Provider<NetworkScout> networkScoutProvider, Provider<NetworkDredd> networkDreddProvider, Provider<Set<RateLimitStrategy>> setProvider, Provider<RateLimiterOperationChannel> operationChannelProvider) {
        return new SupervisorProvider_Factory(networkScoutProvider, networkDreddProvider, setProvider, operationChannelProvider);
    }

    @Override
    public RateLimiter get() {
        return new RateLimiter(networkScoutProvider.get(), networkDreddProvider.get(), setProvider.get(), operationChannelProvider.get());
    }
}
