/*
 * Dagger factory that yields a LoggingInterceptor by handing a freshly provided NetworkLoggerImpl
 * to the module's createInterceptor method.
 */
package com.obdavex.core.components.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProviderFactory implements Factory<LoggingInterceptor> {
    private final LoggingInterceptorFactory moduleFactory;
    private final Provider<NetworkLoggerImpl> apiProvider;

    public ClientProviderFactory(LoggingInterceptorFactory moduleFactory, Provider<NetworkLoggerImpl> apiProvider) {
        this.moduleFactory = moduleFactory;
        this.apiProvider = apiProvider;
    }

    public static ClientProviderFactory create(LoggingInterceptorFactory moduleFactory, Provider<NetworkLoggerImpl> apiProvider) {
        return new ClientProviderFactory(moduleFactory, apiProvider);
    }

    /**
     * A null from createInterceptor is turned into a NullPointerException carrying this message,
     * so callers never receive null.
     */
    public static LoggingInterceptor provideClient(LoggingInterceptorFactory moduleFactory, NetworkLoggerImpl api) {
        return Preconditions.checkNotNull(moduleFactory.createInterceptor(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoggingInterceptor get() {
        // The logger is resolved on every get(), so each interceptor is built from whatever the
        // NetworkLoggerImpl provider returns at that moment.
        return provideClient(moduleFactory, apiProvider.get());
    }
}
