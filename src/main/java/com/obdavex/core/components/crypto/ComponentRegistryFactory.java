/*
 * Dagger factory that builds a new CryptoUriRegistry on each get() from the Map of String to
 * CryptoUri that its provider returns at that call; create wraps the constructor.
 */
package com.obdavex.core.components.crypto;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ComponentRegistryFactory implements Factory<CryptoUriRegistry> {
    private final Provider<Map<String, CryptoUri>> mapProvider;

    public ComponentRegistryFactory(Provider<Map<String, CryptoUri>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public CryptoUriRegistry get() {
        return new CryptoUriRegistry(this.mapProvider.get());
    }

    public static ComponentRegistryFactory create(Provider<Map<String, CryptoUri>> mapProvider) {
        return new ComponentRegistryFactory(mapProvider);
    }
}
