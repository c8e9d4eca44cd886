/*
 * Dagger factory that builds a new NetworkLoggerImpl on each get() by pulling one value from each
 * of its eight providers and passing them straight to the constructor. It stores providers rather
 * than resolved objects, so nothing is fetched until get() runs. Whether repeated calls share the
 * same dependencies depends on how each provider is scoped, not on this class. The static create
 * and the public constructor are interchangeable ways to obtain the factory.
 */
package com.obdavex.core.components.network.api;

import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.tracking.PerformanceTracker;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.session.SessionManager;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.core.components.network.JsonConverter;
import com.obdavex.core.components.network.StringBodyReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NetworkLoggerImpl from eight providers. The field names do not follow their types
 * (storageProvider supplies the ErrorResponseMapper, loggerProvider the ActionScheduler), so wire by
 * the type parameter.
 */
public final class ApiServiceFactory implements Factory<NetworkLoggerImpl> {

    /**
     * Each provider's type parameter is distinct, so a provider handed to the wrong constructor
     * slot fails to compile rather than miswiring silently.
     */
    private final Provider<UrlNormalizer> urlProvider;
    private final Provider<PerformanceTracker> trackerProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<UserDataMapper> analyticsProvider;
    private final Provider<StringBodyReader> settingsProvider;
    private final Provider<JsonConverter> managerProvider;
    private final Provider<ErrorResponseMapper> storageProvider;
    private final Provider<ActionScheduler> loggerProvider;

    public ApiServiceFactory(Provider<UrlNormalizer> urlProvider, Provider<PerformanceTracker> trackerProvider,
                             Provider<SessionManager> sessionProvider, Provider<UserDataMapper> analyticsProvider,
                             Provider<StringBodyReader> settingsProvider, Provider<JsonConverter> managerProvider,
                             Provider<ErrorResponseMapper> storageProvider, Provider<ActionScheduler> loggerProvider) {
        this.urlProvider = urlProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.managerProvider = managerProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ApiServiceFactory create(Provider<UrlNormalizer> urlProvider, Provider<PerformanceTracker> trackerProvider,
                                           Provider<SessionManager> sessionProvider, Provider<UserDataMapper> analyticsProvider, Provider<StringBodyReader> settingsProvider,
                                           Provider<JsonConverter> managerProvider, Provider<ErrorResponseMapper> storageProvider, Provider<ActionScheduler> loggerProvider) {
        // Arguments are forwarded in exactly the constructor's order, which is also the order
        // get() uses when reading the fields.
        return new ApiServiceFactory(urlProvider, trackerProvider, sessionProvider, analyticsProvider, settingsProvider, managerProvider, storageProvider, loggerProvider);
    }

    @Override
    public NetworkLoggerImpl get() {
        // The call order is url, tracker, session, analytics, settings, manager, storage, logger,
        // matching NetworkLoggerImpl's parameter order; each provider is asked once per call.
        return new NetworkLoggerImpl(this.urlProvider.get(), this.trackerProvider.get(), this.sessionProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.managerProvider.get(), this.storageProvider.get(), this.loggerProvider.get());
    }
}
