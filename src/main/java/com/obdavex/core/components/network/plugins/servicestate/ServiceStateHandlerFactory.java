/*
 * Dagger factory that builds a new ServiceStatePlugin on each get() from device-state storage, the
 * session manager and an event bus. The three providers are read at call time, in the order the
 * plugin's constructor expects.
 */
package com.obdavex.core.components.network.plugins.servicestate;

import com.obdavex.di.cache.EventBus;
import com.obdavex.session.SessionManager;
import com.obdavex.core.components.preferences.DeviceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStateHandlerFactory implements Factory<ServiceStatePlugin> {
    private final Provider<DeviceStateStorage> preferencesProvider;

    private final Provider<SessionManager> sessionProvider;

    /**
     * Despite its name, this provider supplies the EventBus, which is the plugin's third
     * constructor argument.
     */
    private final Provider<EventBus> tokenStoreProvider;

    public ServiceStateHandlerFactory(
            Provider<DeviceStateStorage> preferencesProvider,
            Provider<SessionManager> sessionProvider,
            Provider<EventBus> tokenStoreProvider
    ) {
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    public static ServiceStateHandlerFactory create(
            Provider<DeviceStateStorage> preferencesProvider,
            Provider<SessionManager> sessionProvider,
            Provider<EventBus> tokenStoreProvider
    ) {
        return new ServiceStateHandlerFactory(preferencesProvider, sessionProvider, tokenStoreProvider);
    }

    @Override
    public ServiceStatePlugin get() {
        // The argument order here (storage, session, event bus) must match ServiceStatePlugin's
        // constructor; since the types differ, a mismatch fails to compile.
        return new ServiceStatePlugin(
                this.preferencesProvider.get(),
                this.sessionProvider.get(),
                this.tokenStoreProvider.get()
        );
    }
}
