/*
 * Builds a new FreshenerProviderImpl on each get() from the FreshenerFactory supplied at that
 * moment; ValidationCacheFactory takes this type as its input.
 */
package com.obdavex.di.validation;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationGatewayFactory implements Factory<FreshenerProviderImpl> {
    private final Provider<FreshenerFactory> freshenerProvider;

    public ValidationGatewayFactory(Provider<FreshenerFactory> freshenerProvider) {
        this.freshenerProvider = freshenerProvider;
    }

    public static ValidationGatewayFactory create(Provider<FreshenerFactory> freshenerProvider) {
        return new ValidationGatewayFactory(freshenerProvider);
    }

    @Override
    public FreshenerProviderImpl get() {
        // A null or throwing freshenerProvider prevents construction.
        return new FreshenerProviderImpl(freshenerProvider.get());
    }
}
