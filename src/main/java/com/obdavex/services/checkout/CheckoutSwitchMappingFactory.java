/*
 * Dagger factory that binds the CheckoutRemoteDataSource as the CheckoutService. Each get call
 * obtains a data source from its provider and hands it to the module's provideCheckoutDataSource.
 * It then returns that same data source after checking it is not null.
 */
package com.obdavex.services.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutSwitchMappingFactory implements Factory<CheckoutService> {
    private final CheckoutModule module;

    private final Provider<CheckoutRemoteDataSource> remoteDataSourceProvider;

    public CheckoutSwitchMappingFactory(CheckoutModule module,
            Provider<CheckoutRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public CheckoutService get() {
        return provideCheckoutSwitchMapping(module, remoteDataSourceProvider.get());
    }

    public static CheckoutSwitchMappingFactory create(CheckoutModule module,
            Provider<CheckoutRemoteDataSource> remoteDataSourceProvider) {
        return new CheckoutSwitchMappingFactory(module, remoteDataSourceProvider);
    }

    public static CheckoutService provideCheckoutSwitchMapping(CheckoutModule instance,
            CheckoutRemoteDataSource remoteDataSource) {
        // Callers receive the data source argument rather than the result of this module call.
        instance.provideCheckoutDataSource(remoteDataSource);
        return Preconditions.checkNotNull(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }
}
