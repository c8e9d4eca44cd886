/*
 * Dagger factory that builds a new CheckoutRemoteDataSource on every get call by calling its
 * constructor directly, without going through the module. It holds five providers and resolves
 * each one at get time, in the order the constructor takes them: the checkout API, the
 * CheckoutApiProvider, the checkout mapper, the address mapper and an RxJava Scheduler.
 */
package com.obdavex.services.checkout;

import com.obdavex.di4.CheckoutApiProvider;
import com.obdavex.services.checkout.api.CheckoutApi;
import com.obdavex.services.checkout.api.model.CheckoutMapper;
import com.obdavex.services.profile.api.model.AddressMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<CheckoutRemoteDataSource> {
    private final Provider<CheckoutApi> apiProvider;

    /**
     * Supplies the CheckoutApiProvider passed as the data source's second constructor argument.
     */
    private final Provider<CheckoutApiProvider> mapperProvider;

    private final Provider<CheckoutMapper> checkoutMapperProvider;

    private final Provider<AddressMapper> addressMapperProvider;

    private final Provider<Scheduler> schedulerProvider;

    public CheckoutPresenterFactory(Provider<CheckoutApi> apiProvider,
            Provider<CheckoutApiProvider> mapperProvider,
            Provider<CheckoutMapper> checkoutMapperProvider,
            Provider<AddressMapper> addressMapperProvider,
            Provider<Scheduler> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.checkoutMapperProvider = checkoutMapperProvider;
        this.addressMapperProvider = addressMapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CheckoutRemoteDataSource get() {
        // Each provider is called once per get, so whether the new data source shares its API,
        // mappers and scheduler with other objects depends on how those providers are scoped.
        return new CheckoutRemoteDataSource(apiProvider.get(), mapperProvider.get(), checkoutMapperProvider.get(), addressMapperProvider.get(), schedulerProvider.get());
    }

    public static CheckoutPresenterFactory create(Provider<CheckoutApi> apiProvider,
            Provider<CheckoutApiProvider> mapperProvider,
            Provider<CheckoutMapper> checkoutMapperProvider,
            Provider<AddressMapper> addressMapperProvider,
            Provider<Scheduler> schedulerProvider) {
        return new CheckoutPresenterFactory(apiProvider, mapperProvider, checkoutMapperProvider, addressMapperProvider, schedulerProvider);
    }
}
