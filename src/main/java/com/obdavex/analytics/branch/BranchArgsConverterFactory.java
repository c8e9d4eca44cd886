/*
 * Wraps the com.obdavex.analytics EventParamsMapper in this package's own EventParamsMapper. The
 * two share a simple name, so the branch type is written fully qualified wherever it appears.
 */
package com.obdavex.analytics.branch;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new com.obdavex.analytics.branch.EventParamsMapper is built per get() from whatever mapper the provider returns at that
 * moment.
 */
public final class BranchArgsConverterFactory implements Factory<com.obdavex.analytics.branch.EventParamsMapper> {
    /**
     * This is the imported com.obdavex.analytics mapper, not the branch one.
     */
    private final Provider<EventParamsMapper> mapperProvider;

    public BranchArgsConverterFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static BranchArgsConverterFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new BranchArgsConverterFactory(mapperProvider);
    }

    @Override
    public com.obdavex.analytics.branch.EventParamsMapper get() {
        return new com.obdavex.analytics.branch.EventParamsMapper(this.mapperProvider.get());
    }
}
