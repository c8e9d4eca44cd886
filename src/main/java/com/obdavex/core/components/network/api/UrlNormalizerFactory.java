/*
 * Dagger factory that creates a new UrlNormalizer for each get() from the base URL string its
 * provider supplies.
 */
package com.obdavex.core.components.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlNormalizerFactory implements Factory<UrlNormalizer> {
    private final Provider<String> baseUrlProvider;

    public UrlNormalizerFactory(Provider<String> baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    public static UrlNormalizerFactory create(Provider<String> baseUrlProvider) {
        return new UrlNormalizerFactory(baseUrlProvider);
    }

    @Override
    public UrlNormalizer get() {
        // The base URL is read from the provider on each call, so each normalizer keeps the value
        // current when it was built.
        return new UrlNormalizer(baseUrlProvider.get());
    }
}
