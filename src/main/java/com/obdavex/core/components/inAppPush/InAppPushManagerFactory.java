/*
 * Dagger factory that builds a new InAppPushCoreImpl on each get() from an EventBus, an
 * InAppMessageManager, a SessionManager and a TextProcessor. The InAppMessageManager is the type
 * that InAppPushServiceFactory produces. The InAppPushCoreImpl built here is the type that
 * InAppPushCoreFactory takes in order to expose InAppPushCore.
 */
package com.obdavex.core.components.inAppPush;

import com.obdavex.di.cache.EventBus;
import com.obdavex.session.SessionManager;
import com.obdavex.emoji.TextProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPushManagerFactory implements Factory<InAppPushCoreImpl> {
    private final Provider<EventBus> apiProvider;
    private final Provider<InAppMessageManager> serviceProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<TextProcessor> eventProvider;

    public InAppPushManagerFactory(Provider<EventBus> apiProvider, Provider<InAppMessageManager> serviceProvider, Provider<SessionManager> sessionProvider, Provider<TextProcessor> eventProvider) {
        this.apiProvider = apiProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public InAppPushCoreImpl get() {
        // Arguments are read in the constructor's order; the EventBus comes from apiProvider and
        // the TextProcessor from eventProvider.
        return new InAppPushCoreImpl
                (this.apiProvider.get(),
                        this.serviceProvider.get(),
                        this.sessionProvider.get(),
                        this.eventProvider.get());
    }

    public static InAppPushManagerFactory create(Provider<EventBus> apiProvider, Provider<InAppMessageManager> serviceProvider, Provider<SessionManager> sessionProvider, Provider<TextProcessor> eventProvider) {
        return new InAppPushManagerFactory(apiProvider, serviceProvider, sessionProvider, eventProvider);
    }
}
