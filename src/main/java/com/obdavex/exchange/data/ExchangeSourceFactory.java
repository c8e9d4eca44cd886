/*
 * Exposes an ExchangeRepository under the ExchangeDataSource type. get() resolves the repository
 * and hands it to provideExchangeSource. That method lets ExchangeModule see the repository, then
 * returns the same object cast to ExchangeDataSource.
 */
package com.obdavex.exchange.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeSourceFactory implements Factory<ExchangeDataSource> {
    private final ExchangeModule module;

    private final Provider<ExchangeRepository> repositoryProvider;

    public ExchangeSourceFactory(ExchangeModule module,
            Provider<ExchangeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ExchangeDataSource get() {
        return provideExchangeSource(module, repositoryProvider.get());
    }

    public static ExchangeSourceFactory create(ExchangeModule module,
            Provider<ExchangeRepository> repositoryProvider) {
        return new ExchangeSourceFactory(module, repositoryProvider);
    }

    public static ExchangeDataSource provideExchangeSource(ExchangeModule instance, ExchangeRepository repository) {
        // The module method's return value is discarded; only its handling of the repository
        // matters here.
        instance.provideExchangeDataSource(repository);
        // This check comes after the module call, so a null repository is passed to
        // provideExchangeDataSource before this throws NullPointerException.
        Preconditions.checkNotNull(repository,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the argument itself, so the data source and the repository are one object.
        return (ExchangeDataSource) repository;
    }
}
