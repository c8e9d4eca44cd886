/*
 * Supplies PingApi through PingModule.pingApi and a Retrofit taken from the injected provider.
 * get() resolves Retrofit on each call and delegates to the static providePingApi. The PingApi
 * produced here is the api dependency that PingRepositoryFactory needs.
 */
package com.obdavex.ping.data;

import com.obdavex.services.ping.api.PingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PingApiFactory implements Factory<PingApi> {
    private final PingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PingApiFactory(PingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PingApi get() {
        // Retrofit is obtained only when get() runs, not at construction.
        return providePingApi(module, retrofitProvider.get());
    }

    public static PingApiFactory create(PingModule module, Provider<Retrofit> retrofitProvider) {
        return new PingApiFactory(module, retrofitProvider);
    }

    public static PingApi providePingApi(PingModule instance, Retrofit retrofit) {
        // A null PingApi from the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.pingApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
