/*
 * A Dagger factory that creates a GeoIpApi on each get call. It takes a Retrofit from the injected
 * provider, passes it to NetworkModule.provideGeoIpApi, and rejects a null result.
 */
package com.ixsafen.android.sdk.capture.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeoIpApiFactory implements Factory<GeoIpApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideGeoIpApiFactory(NetworkModule networkModule, Provider<Retrofit> provider) {
        // These asserts run only when JVM assertions are enabled; otherwise null arguments are
        // stored as given and fail later in get.
        assert networkModule != null;
        this.module = networkModule;
        assert provider != null;
        this.retrofitProvider = provider;
    }

    public static Factory<GeoIpApi> create(NetworkModule networkModule, Provider<Retrofit> provider) {
        return new NetworkModule_ProvideGeoIpApiFactory(networkModule, provider);
    }

    @Override
    public GeoIpApi get() {
        return Preconditions.checkNotNull(this.module.provideGeoIpApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
