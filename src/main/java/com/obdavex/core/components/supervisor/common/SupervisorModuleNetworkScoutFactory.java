/*
 * Exposes a NetworkScoutImpl as the NetworkScout binding. get takes an implementation from its
 * provider and sends it through provide, which first hands it to the module's provideNetworkScout.
 * provide then returns the same object once it has passed a null check.
 */
package com.obdavex.core.components.supervisor.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupervisorModuleNetworkScoutFactory implements Factory<NetworkScout> {
    private final SupervisorProviders moduleInstance;

    private final Provider<NetworkScoutImpl> scoutProvider;

    public SupervisorModuleNetworkScoutFactory(SupervisorProviders moduleInstance,
                                               Provider<NetworkScoutImpl> scoutProvider) {
        this.moduleInstance = moduleInstance;
        this.scoutProvider = scoutProvider;
    }

    public static SupervisorModuleNetworkScoutFactory create(SupervisorProviders moduleInstance,
                                                             Provider<NetworkScoutImpl> scoutProvider) {
        return new SupervisorModuleNetworkScoutFactory(moduleInstance, scoutProvider);
    }

    /**
     * Whatever provideNetworkScout returns is ignored, and the scout argument is returned cast to
     * NetworkScout. A null scout reaches the module call before the null check throws
     * NullPointerException.
     */
    public static NetworkScout provide(SupervisorProviders moduleInstance, NetworkScoutImpl scout) {
        moduleInstance.provideNetworkScout(scout);
        Preconditions.checkNotNull(scout, "Cannot return null from a non-@Nullable @Provides method");
        return (NetworkScout) scout;
    }

    @Override
    public NetworkScout get() {
        return provide(moduleInstance, scoutProvider.get());
    }
}
