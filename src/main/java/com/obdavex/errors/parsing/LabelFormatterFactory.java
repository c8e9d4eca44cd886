/*
 * Builds a new BrowserErrorChain from Android Resources on each get() call, fetching the Resources
 * from their provider at that moment. BrowserErrorChain is one of the types
 * FormattingModuleProvidesFactory passes to createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelFormatterFactory implements Factory<BrowserErrorChain> {
    private final Provider<Resources> resourcesProvider;

    public LabelFormatterFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static LabelFormatterFactory create(Provider<Resources> provider) {
        return new LabelFormatterFactory(provider);
    }

    @Override
    public BrowserErrorChain get() {
        return new BrowserErrorChain(this.resourcesProvider.get());
    }
}
