/*
 * Builds a CacheCleanupSubscriber from an EventBus and a ViewLifecycleListener; each get call asks
 * both providers once and constructs a new subscriber.
 */
package com.obdavex.cache.di;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCoordinator_Factory implements Factory<CacheCleanupSubscriber> {
    private final Provider<EventBus> clientProvider;
    private final Provider<ViewLifecycleListener> sessionProvider;

    public SessionCoordinator_Factory(Provider<EventBus> clientProvider, Provider<ViewLifecycleListener> sessionProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionCoordinator_Factory create(Provider<EventBus> clientProvider, Provider<ViewLifecycleListener> sessionProvider) {
        return new SessionCoordinator_Factory(clientProvider, sessionProvider);
    }

    @Override
    public CacheCleanupSubscriber get() {
        // The bus provider is called before the listener provider, matching the order of the
        // CacheCleanupSubscriber constructor's parameters.
        return new CacheCleanupSubscriber(clientProvider.get(), sessionProvider.get());
    }
}
