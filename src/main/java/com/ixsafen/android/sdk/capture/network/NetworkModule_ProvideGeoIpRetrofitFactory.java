/*
 * A Dagger factory whose get calls NetworkModule.provideGeoIpRetrofit every time, so each call
 * builds a new Retrofit and OkHttp client.
 */
package com.ixsafen.android.sdk.capture.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeoIpRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideGeoIpRetrofitFactory(NetworkModule networkModule) {
        assert networkModule != null;
        this.module = networkModule;
    }

    public static Factory<Retrofit> create(NetworkModule networkModule) {
        return new NetworkModule_ProvideGeoIpRetrofitFactory(networkModule);
    }

    @Override
    public Retrofit get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideGeoIpRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
