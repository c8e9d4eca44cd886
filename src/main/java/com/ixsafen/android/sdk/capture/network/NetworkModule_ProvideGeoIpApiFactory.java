package com.ixsafen.android.sdk.capture.network;

import com.ixsafen.injection.factory.CardTransactionStatus;
import com.ixsafen.injection.factory.ConfirmationState;
import com.ixsafen.inject.provider.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeoIpApiFactory implements CardTransactionStatus<GeoIpApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The null checks run only when the JVM has assertions enabled.
     */
    public NetworkModule_ProvideGeoIpApiFactory(NetworkModule networkModule, Provider<Retrofit> provider) {
        assert networkModule != null;
        this.module = networkModule;
        assert provider != null;
        this.retrofitProvider = provider;
    }

    public static CardTransactionStatus<GeoIpApi> create(NetworkModule networkModule, Provider<Retrofit> provider) {
        return new NetworkModule_ProvideGeoIpApiFactory(networkModule, provider);
    }

    @Override
    public GeoIpApi get() {
        // Each get() takes Retrofit from the provider and asks the module again; this class keeps
        // no result.
        return ConfirmationState.checkNotNull(this.module.provideGeoIpApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
