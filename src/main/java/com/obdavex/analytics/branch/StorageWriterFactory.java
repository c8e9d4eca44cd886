package com.obdavex.analytics.branch;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new com.obdavex.analytics.branch.EventParamsMapper is built per get() from whatever mapper the provider returns at that
 * moment.
 */
public final class StorageWriterFactory implements Factory<com.obdavex.analytics.branch.EventParamsMapper> {
    private final Provider<EventParamsMapper> mapperProvider;

    public StorageWriterFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static StorageWriterFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new StorageWriterFactory(mapperProvider);
    }

    @Override
    public com.obdavex.analytics.branch.EventParamsMapper get() {
        return new com.obdavex.analytics.branch.EventParamsMapper(this.mapperProvider.get());
    }
}
