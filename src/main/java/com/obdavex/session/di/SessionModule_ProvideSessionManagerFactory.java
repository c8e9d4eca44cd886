/*
 * Supplies this package's SessionManager by handing four provided inputs to
 * SessionModule.createSessionManager. get resolves the providers once per call, in field order,
 * and delegates to the static provideSessionManager, which can also be called without a factory
 * instance.
 */
package com.obdavex.session.di;

import android.content.Context;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SessionModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
    private final SessionModule module;
    /**
     * Named in full because this package declares its own SessionManager interface, which is the
     * output type; this one is the observer passed into the helper.
     */
    private final Provider<com.obdavex.session.SessionManager> sessionObserverProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Context> contextProvider;

    public SessionModule_ProvideSessionManagerFactory(SessionModule module, Provider<com.obdavex.session.SessionManager> sessionObserverProvider, Provider<EventBus> eventBusProvider, Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.sessionObserverProvider = sessionObserverProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    public static SessionModule_ProvideSessionManagerFactory create(SessionModule module, Provider<com.obdavex.session.SessionManager> sessionObserverProvider, Provider<EventBus> eventBusProvider, Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider) {
        return new SessionModule_ProvideSessionManagerFactory(module, sessionObserverProvider, eventBusProvider, schedulerProvider, contextProvider);
    }

    public static SessionManager provideSessionManager(SessionModule module, com.obdavex.session.SessionManager sessionObserver, EventBus eventBus, Scheduler scheduler, Context context) {
        // The module's return value is checked, so a null from createSessionManager makes
        // checkNotNull throw with the given message.
        return Preconditions.checkNotNull(module.createSessionManager(sessionObserver, eventBus, scheduler, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionManager get() {
        // Since createSessionManager constructs and starts a new ShortcutManagerHelper each time,
        // every get call yields a separately started helper.
        return provideSessionManager(module, sessionObserverProvider.get(), eventBusProvider.get(), schedulerProvider.get(), contextProvider.get());
    }
}
