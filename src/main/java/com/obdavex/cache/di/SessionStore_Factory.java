/*
 * Builds a CacheSubscriptions object from the same two inputs as SessionCoordinator_Factory, an
 * EventBus and a ViewLifecycleListener; each get call resolves both once and constructs a new one.
 */
package com.obdavex.cache.di;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStore_Factory implements Factory<CacheSubscriptions> {
    private final Provider<EventBus> clientProvider;
    private final Provider<ViewLifecycleListener> sessionProvider;

    public SessionStore_Factory(Provider<EventBus> clientProvider, Provider<ViewLifecycleListener> sessionProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionStore_Factory create(Provider<EventBus> clientProvider, Provider<ViewLifecycleListener> sessionProvider) {
        return new SessionStore_Factory(clientProvider, sessionProvider);
    }

    @Override
    public CacheSubscriptions get() {
        // The argument order, bus then listener, must match the CacheSubscriptions constructor.
        return new CacheSubscriptions(clientProvider.get(), sessionProvider.get());
    }
}
