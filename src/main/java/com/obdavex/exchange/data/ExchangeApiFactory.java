/*
 * Supplies ExchangeApi by having ExchangeModule build it from a Retrofit. The constructor only
 * stores the module and the Retrofit provider. Each get() resolves Retrofit and passes both to the
 * static provideExchangeApi, which other code can also call directly with ready objects.
 */
package com.obdavex.exchange.data;

import com.obdavex.services.exchange.api.ExchangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExchangeApiFactory implements Factory<ExchangeApi> {
    private final ExchangeModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ExchangeApiFactory(ExchangeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExchangeApi get() {
        // Retrofit is resolved at the time of each get() call, not when the factory is
        // constructed.
        return provideExchangeApi(module, retrofitProvider.get());
    }

    public static ExchangeApiFactory create(ExchangeModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ExchangeApiFactory(module, retrofitProvider);
    }

    public static ExchangeApi provideExchangeApi(ExchangeModule instance, Retrofit retrofit) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so callers never receive null.
        return Preconditions.checkNotNull(instance.provideExchangeApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
