/*
 * Each get() call fetches Android Resources from the provider and wraps them in a new
 * ProfileVerificationErrorParser. That is one of the parser types FormattingModuleProvidesFactory
 * gathers for createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceNumberFactory implements Factory<ProfileVerificationErrorParser> {
    private final Provider<Resources> resourcesProvider;

    public ResourceNumberFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourceNumberFactory create(Provider<Resources> provider) {
        return new ResourceNumberFactory(provider);
    }

    @Override
    public ProfileVerificationErrorParser get() {
        return new ProfileVerificationErrorParser(this.resourcesProvider.get());
    }
}
