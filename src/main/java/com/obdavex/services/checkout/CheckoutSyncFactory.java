/*
 * Dagger factory that creates a new CheckoutFreshenerProvider on every get call from the
 * FreshenerFactory its provider supplies; CheckoutProcessorFactory takes this type as its
 * processor.
 */
package com.obdavex.services.checkout;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutSyncFactory implements Factory<CheckoutFreshenerProvider> {
    private final Provider<FreshenerFactory> freshenerFactoryProvider;

    public CheckoutSyncFactory(Provider<FreshenerFactory> freshenerFactoryProvider) {
        this.freshenerFactoryProvider = freshenerFactoryProvider;
    }

    @Override
    public CheckoutFreshenerProvider get() {
        return new CheckoutFreshenerProvider(freshenerFactoryProvider.get());
    }

    public static CheckoutSyncFactory create(Provider<FreshenerFactory> freshenerFactoryProvider) {
        return new CheckoutSyncFactory(freshenerFactoryProvider);
    }
}
