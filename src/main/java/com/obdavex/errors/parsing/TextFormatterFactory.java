/*
 * Builds a new FingerprintErrorChain from Android Resources whenever get() is called, fetching the
 * Resources only then. FingerprintErrorChain is one of the types FormattingModuleProvidesFactory
 * passes into createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextFormatterFactory implements Factory<FingerprintErrorChain> {
    private final Provider<Resources> resourcesProvider;

    public TextFormatterFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static TextFormatterFactory create(Provider<Resources> provider) {
        return new TextFormatterFactory(provider);
    }

    @Override
    public FingerprintErrorChain get() {
        return new FingerprintErrorChain(this.resourcesProvider.get());
    }
}
