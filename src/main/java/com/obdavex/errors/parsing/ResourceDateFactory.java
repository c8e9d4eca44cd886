/*
 * Each get() call asks the provider for Android Resources and wraps them in a new
 * NetworkUnavailableErrorParser. That is one of the parser types FormattingModuleProvidesFactory
 * collects for createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceDateFactory implements Factory<NetworkUnavailableErrorParser> {
    private final Provider<Resources> resourcesProvider;

    public ResourceDateFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourceDateFactory create(Provider<Resources> provider) {
        return new ResourceDateFactory(provider);
    }

    @Override
    public NetworkUnavailableErrorParser get() {
        return new NetworkUnavailableErrorParser(this.resourcesProvider.get());
    }
}
