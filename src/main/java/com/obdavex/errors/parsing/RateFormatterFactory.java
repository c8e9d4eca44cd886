/*
 * Builds a new IdentityCheckErrorChain from Android Resources each time get() runs; the Resources
 * provider is only queried then. IdentityCheckErrorChain is among the types
 * FormattingModuleProvidesFactory hands to createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateFormatterFactory implements Factory<IdentityCheckErrorChain> {
    private final Provider<Resources> resourcesProvider;

    public RateFormatterFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static RateFormatterFactory create(Provider<Resources> provider) {
        return new RateFormatterFactory(provider);
    }

    @Override
    public IdentityCheckErrorChain get() {
        return new IdentityCheckErrorChain(this.resourcesProvider.get());
    }
}
