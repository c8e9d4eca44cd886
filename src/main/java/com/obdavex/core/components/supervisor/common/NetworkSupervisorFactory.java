/*
 * Builds a NetworkScoutImpl for Dagger from three providers: a UrlNormalizer, a Scheduler and a
 * Clock. The constructor and create only store the providers. Each get call asks every provider
 * for a value at that moment and passes the values to the constructor in that order. Nothing is
 * cached, so each call yields a new instance.
 */
package com.obdavex.core.components.supervisor.common;

import com.obdavex.core.components.network.api.UrlNormalizer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkSupervisorFactory implements Factory<NetworkScoutImpl> {
    private final Provider<UrlNormalizer> networkProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Clock> dependencyProvider;

    public NetworkSupervisorFactory(Provider<UrlNormalizer> networkProvider,
                                    Provider<Scheduler> schedulerProvider,
                                    Provider<Clock> dependencyProvider) {
        this.networkProvider = networkProvider;
        this.schedulerProvider = schedulerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static NetworkSupervisorFactory create(Provider<UrlNormalizer> networkProvider,
                                                  Provider<Scheduler> schedulerProvider,
                                                  Provider<Clock> dependencyProvider) {
        return new NetworkSupervisorFactory(networkProvider, schedulerProvider, dependencyProvider);
    }

    @Override
    public NetworkScoutImpl get() {
        // The providers are queried only here and not when the factory is built, so their values
        // are resolved again on every get.
        return new NetworkScoutImpl(networkProvider.get(), schedulerProvider.get(), dependencyProvider.get());
    }
}
