/*
 * Supplies a SessionManager. On each get() it resolves the preferences, user preferences and
 * EventBus, and hands them, with the two analytics dependencies wrapped as Lazy, to the module's
 * createUserSession. The result is checked for null before it is injected.
 */
package com.obdavex.session;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.components.preferences.UserSessionPreferences;
import com.obdavex.di.cache.EventBus;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
    /**
     * Module whose createUserSession builds the SessionManager. It is held for the factory's
     * lifetime, while the other inputs are resolved per call.
     */
    private final UserSessionFactory sessionModule;

    private final Provider<SessionPreferencesManager> preferencesProvider;

    private final Provider<UserSessionPreferences> userPreferencesProvider;

    /**
     * This factory never resolves it directly. get() wraps it with DoubleCheck.lazy, so the
     * analytics object is built only when the session first calls get() on the wrapper; the same
     * holds for the mapper provider.
     */
    private final Provider<UserAttributeSink> analyticsProvider;

    private final Provider<UserDataMapper> analyticsFactoryProvider;

    private final Provider<EventBus> eventBusProvider;

    public SessionManagerFactory(UserSessionFactory sessionModule,
                                 Provider<SessionPreferencesManager> preferencesProvider,
                                 Provider<UserSessionPreferences> userPreferencesProvider,
                                 Provider<UserAttributeSink> analyticsProvider,
                                 Provider<UserDataMapper> analyticsFactoryProvider,
                                 Provider<EventBus> eventBusProvider) {
        this.sessionModule = sessionModule;
        this.preferencesProvider = preferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsFactoryProvider = analyticsFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Each call makes new Lazy wrappers, so SessionManagers from separate get() calls share no
     * wrapper cache. Whether they share analytics objects depends on how those providers are
     * scoped.
     */
    @Override
    public SessionManager get() {
        return provideSessionManager(sessionModule,
                preferencesProvider.get(),
                userPreferencesProvider.get(),
                DoubleCheck.lazy(analyticsProvider),
                DoubleCheck.lazy(analyticsFactoryProvider),
                eventBusProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static SessionManagerFactory create(UserSessionFactory sessionModule,
                                               Provider<SessionPreferencesManager> preferencesProvider,
                                               Provider<UserSessionPreferences> userPreferencesProvider,
                                               Provider<UserAttributeSink> analyticsProvider,
                                               Provider<UserDataMapper> analyticsFactoryProvider,
                                               Provider<EventBus> eventBusProvider) {
        return new SessionManagerFactory(sessionModule,
                preferencesProvider,
                userPreferencesProvider,
                analyticsProvider,
                analyticsFactoryProvider,
                eventBusProvider);
    }

    /**
     * Static form used by get(). A null SessionManager from createUserSession throws
     * NullPointerException with the fixed message instead of being injected.
     */
    public static SessionManager provideSessionManager(UserSessionFactory instance,
                                                       SessionPreferencesManager preferences,
                                                       UserSessionPreferences userPreferences,
                                                       Lazy<UserAttributeSink> analyticsLazy,
                                                       Lazy<UserDataMapper> analyticsFactoryLazy,
                                                       EventBus eventBus) {
        return Preconditions.checkNotNull(instance.createUserSession(preferences, userPreferences, analyticsLazy, analyticsFactoryLazy, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
