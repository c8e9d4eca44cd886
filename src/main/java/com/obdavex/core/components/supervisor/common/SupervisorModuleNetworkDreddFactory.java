/*
 * Exposes a NetworkDreddImpl as the NetworkDredd binding. get fetches an implementation from its
 * provider and routes it through provide, which calls the SupervisorProviders module's
 * provideNetworkDredd. provide then returns that same object after a null check.
 */
package com.obdavex.core.components.supervisor.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupervisorModuleNetworkDreddFactory implements Factory<NetworkDredd> {
    private final SupervisorProviders moduleInstance;

    private final Provider<NetworkDreddImpl> dreddProvider;

    public SupervisorModuleNetworkDreddFactory(SupervisorProviders moduleInstance,
                                               Provider<NetworkDreddImpl> dreddProvider) {
        this.moduleInstance = moduleInstance;
        this.dreddProvider = dreddProvider;
    }

    public static SupervisorModuleNetworkDreddFactory create(SupervisorProviders moduleInstance,
                                                             Provider<NetworkDreddImpl> dreddProvider) {
        return new SupervisorModuleNetworkDreddFactory(moduleInstance, dreddProvider);
    }

    /**
     * The module's return value is discarded, and the result is the dredd argument itself, cast to
     * NetworkDredd. A null dredd throws NullPointerException, but only after the module call has
     * received it.
     */
    public static NetworkDredd provide(SupervisorProviders moduleInstance, NetworkDreddImpl dredd) {
        moduleInstance.provideNetworkDredd(dredd);
        Preconditions.checkNotNull(dredd, "Cannot return null from a non-@Nullable @Provides method");
        return (NetworkDredd) dredd;
    }

    @Override
    public NetworkDredd get() {
        return provide(moduleInstance, dreddProvider.get());
    }
}
