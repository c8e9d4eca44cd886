/*
 * Wraps the PingDataSource from the injected provider in a PingDataSourceDelegate. No module
 * method is involved, so the constructor is called directly.
 */
package com.obdavex.ping.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingInteractorFactory implements Factory<PingDataSourceDelegate> {
    private final Provider<PingDataSource> sourceProvider;

    public PingInteractorFactory(Provider<PingDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public PingDataSourceDelegate get() {
        // A new delegate is created on every call. Whether its source is shared depends only on
        // the source provider.
        return new PingDataSourceDelegate(sourceProvider.get());
    }

    public static PingInteractorFactory create(Provider<PingDataSource> sourceProvider) {
        return new PingInteractorFactory(sourceProvider);
    }
}
