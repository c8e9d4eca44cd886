/*
 * Constructs a PingDataSourceImpl from a PingApi, an RxJava Scheduler and a PingMapper. The object
 * built here is what PingSourceFactory exposes as PingDataSource. The providers stay unresolved
 * until get().
 */
package com.obdavex.ping.data;

import com.obdavex.services.ping.api.PingApi;
import com.obdavex.services.ping.api.model.PingMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PingRepositoryFactory implements Factory<PingDataSourceImpl> {
    private final Provider<PingApi> apiProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<PingMapper> mapperProvider;

    public PingRepositoryFactory(Provider<PingApi> apiProvider,
            Provider<Scheduler> schedulerProvider, Provider<PingMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PingDataSourceImpl get() {
        // Each call resolves the api, scheduler and mapper providers once, in that order, and
        // builds a new PingDataSourceImpl.
        return new PingDataSourceImpl(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
    }

    public static PingRepositoryFactory create(Provider<PingApi> apiProvider,
            Provider<Scheduler> schedulerProvider, Provider<PingMapper> mapperProvider) {
        // Gives the same result as the constructor called with these providers.
        return new PingRepositoryFactory(apiProvider, schedulerProvider, mapperProvider);
    }
}
