/*
 * Dagger factory that exposes a ConnectivityMonitor as a NetworkStatus, passing it through the
 * module's toNetworkStatus on the way.
 */
package com.obdavex.core.components.network.connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityProviderFactory implements Factory<NetworkStatus> {
    private final NetworkStatusMapper moduleFactory;
    private final Provider<ConnectivityMonitor> monitorProvider;

    public ConnectivityProviderFactory(NetworkStatusMapper moduleFactory, Provider<ConnectivityMonitor> monitorProvider) {
        this.moduleFactory = moduleFactory;
        this.monitorProvider = monitorProvider;
    }

    public static ConnectivityProviderFactory create(NetworkStatusMapper moduleFactory, Provider<ConnectivityMonitor> monitorProvider) {
        return new ConnectivityProviderFactory(moduleFactory, monitorProvider);
    }

    public static NetworkStatus provideConnectivity(NetworkStatusMapper moduleFactory, Object monitor) {
        // The unchecked cast throws ClassCastException if the provider supplies anything other
        // than a ConnectivityMonitor.
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) monitor;
        // toNetworkStatus is called for its effect only; the value returned below is the monitor
        // itself, which already implements NetworkStatus.
        moduleFactory.toNetworkStatus(connectivityMonitor);
        // The null check runs after toNetworkStatus has already received the monitor.
        Preconditions.checkNotNull(connectivityMonitor, "Cannot return null from a non-@Nullable @Provides method");
        return connectivityMonitor;
    }

    @Override
    public NetworkStatus get() {
        return provideConnectivity(moduleFactory, monitorProvider.get());
    }
}
