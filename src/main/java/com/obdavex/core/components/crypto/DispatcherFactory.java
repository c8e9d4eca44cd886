/*
 * Dagger factory that wraps the CryptoUriRegistry from its provider in a new CryptoUriProvider on
 * every get(); create is a static shorthand for the constructor.
 */
package com.obdavex.core.components.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatcherFactory implements Factory<CryptoUriProvider> {
    private final Provider<CryptoUriRegistry> registryProvider;

    public DispatcherFactory(Provider<CryptoUriRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public CryptoUriProvider get() {
        return new CryptoUriProvider(this.registryProvider.get());
    }

    public static DispatcherFactory create(Provider<CryptoUriRegistry> registryProvider) {
        return new DispatcherFactory(registryProvider);
    }
}
