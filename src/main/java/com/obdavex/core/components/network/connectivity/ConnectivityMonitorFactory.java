/*
 * Dagger factory that builds a new ConnectivityMonitor from a context and an event bus on each
 * get(). Because the monitor's constructor registers a broadcast receiver, every get() call adds
 * another registration.
 */
package com.obdavex.core.components.network.connectivity;

import android.content.Context;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {

    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    public ConnectivityMonitorFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ConnectivityMonitorFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
        return new ConnectivityMonitorFactory(contextProvider, eventBusProvider);
    }

    @Override
    public ConnectivityMonitor get() {
        return new ConnectivityMonitor(this.contextProvider.get(), this.eventBusProvider.get());
    }
}
