/*
 * Constructs an ExchangeRepository from an ExchangeApi, an RxJava Scheduler and an ExchangeMapper.
 * The three providers stay unresolved until get(). The ExchangeRepository built here is the input
 * that ExchangeSourceFactory turns into an ExchangeDataSource.
 */
package com.obdavex.exchange.data;

import com.obdavex.services.exchange.api.ExchangeApi;
import com.obdavex.services.exchange.api.model.ExchangeMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExchangeRepositoryFactory implements Factory<ExchangeRepository> {
    private final Provider<ExchangeApi> apiProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ExchangeMapper> mapperProvider;

    public ExchangeRepositoryFactory(Provider<ExchangeApi> apiProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<ExchangeMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ExchangeRepository get() {
        // Each call resolves the api, scheduler and mapper providers once, in that order, and
        // constructs a new repository from them.
        return new ExchangeRepository(apiProvider.get(),
                schedulerProvider.get(),
                mapperProvider.get());
    }

    public static ExchangeRepositoryFactory create(Provider<ExchangeApi> apiProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<ExchangeMapper> mapperProvider) {
        // Gives the same result as calling the constructor with these three providers.
        return new ExchangeRepositoryFactory(apiProvider, schedulerProvider, mapperProvider);
    }
}
