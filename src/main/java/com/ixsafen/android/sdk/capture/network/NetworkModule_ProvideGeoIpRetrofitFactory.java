package com.ixsafen.android.sdk.capture.network;

import com.ixsafen.injection.factory.CardTransactionStatus;
import com.ixsafen.injection.factory.ConfirmationState;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeoIpRetrofitFactory implements CardTransactionStatus<Retrofit> {
    private final NetworkModule module;

    /**
     * Null is rejected here only when assertions are enabled.
     */
    public NetworkModule_ProvideGeoIpRetrofitFactory(NetworkModule networkModule) {
        assert networkModule != null;
        this.module = networkModule;
    }

    public static CardTransactionStatus<Retrofit> create(NetworkModule networkModule) {
        return new NetworkModule_ProvideGeoIpRetrofitFactory(networkModule);
    }

    @Override
    public Retrofit get() {
        // Each get() rebuilds the client and Retrofit through the module; this class stores no
        // result.
        return ConfirmationState.checkNotNull(this.module.provideGeoIpRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
