/*
 * Dagger factory that supplies a CheckoutApi. On each get call it fetches a Retrofit instance from
 * its provider and passes it to the checkout module's provideCheckoutApi.
 */
package com.obdavex.services.checkout;

import com.obdavex.services.checkout.api.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckoutApiFactory implements Factory<CheckoutApi> {
    private final CheckoutModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CheckoutApiFactory(CheckoutModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckoutApi get() {
        return provideCheckoutApi(module, retrofitProvider.get());
    }

    public static CheckoutApiFactory create(CheckoutModule module, Provider<Retrofit> retrofitProvider) {
        return new CheckoutApiFactory(module, retrofitProvider);
    }

    public static CheckoutApi provideCheckoutApi(CheckoutModule instance, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a null API fails when it is injected rather than at first use.
        return Preconditions.checkNotNull(instance.provideCheckoutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
