/*
 * Builds a new InvalidCryptoUriHandler from Android Resources whenever get() is called, resolving
 * the Resources provider only then. The handler type is one that FormattingModuleProvidesFactory
 * passes into createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceLabelFactory implements Factory<InvalidCryptoUriHandler> {
    private final Provider<Resources> resourcesProvider;

    public ResourceLabelFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourceLabelFactory create(Provider<Resources> provider) {
        return new ResourceLabelFactory(provider);
    }

    @Override
    public InvalidCryptoUriHandler get() {
        return new InvalidCryptoUriHandler(this.resourcesProvider.get());
    }
}
