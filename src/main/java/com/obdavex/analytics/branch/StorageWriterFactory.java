package com.obdavex.analytics.branch;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new BranchArgsConverter is built per get() from whatever mapper the provider returns at that
 * moment.
 */
public final class StorageWriterFactory implements Factory<BranchArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public StorageWriterFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static StorageWriterFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new StorageWriterFactory(mapperProvider);
    }

    @Override
    public BranchArgsConverter get() {
        return new BranchArgsConverter(this.mapperProvider.get());
    }
}
