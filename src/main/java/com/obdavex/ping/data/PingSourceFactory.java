/*
 * Exposes a PingDataSourceImpl under the PingDataSource type. get() resolves the implementation
 * and passes it to providePingSource. That method lets PingModule.bindPingDataSource see it, then
 * returns the same object.
 */
package com.obdavex.ping.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PingSourceFactory implements Factory<PingDataSource> {
    private final PingModule module;

    private final Provider<PingDataSourceImpl> repositoryProvider;

    public PingSourceFactory(PingModule module,
            Provider<PingDataSourceImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PingDataSource get() {
        return providePingSource(module, repositoryProvider.get());
    }

    public static PingSourceFactory create(PingModule module,
            Provider<PingDataSourceImpl> repositoryProvider) {
        return new PingSourceFactory(module, repositoryProvider);
    }

    public static PingDataSource providePingSource(PingModule instance, PingDataSourceImpl source) {
        // The return value of bindPingDataSource is discarded.
        instance.bindPingDataSource(source);
        // This check comes after the module call, so a null source reaches bindPingDataSource
        // before this throws NullPointerException.
        Preconditions.checkNotNull(source,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the argument itself, typed as PingDataSource.
        return (PingDataSource) source;
    }
}
