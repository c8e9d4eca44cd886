/*
 * Builds a new NetworkIOErrorParser from Android Resources on every get(), resolving the Resources
 * at call time. NetworkIOErrorParser is one of the arguments FormattingModuleProvidesFactory hands
 * to createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceTextFactory implements Factory<NetworkIOErrorParser> {
    private final Provider<Resources> resourcesProvider;

    public ResourceTextFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourceTextFactory create(Provider<Resources> provider) {
        return new ResourceTextFactory(provider);
    }

    @Override
    public NetworkIOErrorParser get() {
        return new NetworkIOErrorParser(this.resourcesProvider.get());
    }
}
