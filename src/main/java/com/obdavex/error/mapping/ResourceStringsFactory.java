/*
 * Builds a new ErrorMessageFormatter from Android Resources and a Context on each get() call,
 * fetching both from their providers only at that point. ErrorMessageFormatter is the type
 * NetworkModuleProvidesFactory exposes as ErrorFormatter.
 */
package com.obdavex.error.mapping;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceStringsFactory implements Factory<ErrorMessageFormatter> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<Context> contextProvider;

    public ResourceStringsFactory(Provider<Resources> provider, Provider<Context> provider2) {
        this.resourcesProvider = provider;
        this.contextProvider = provider2;
    }

    public static ResourceStringsFactory create(Provider<Resources> provider, Provider<Context> provider2) {
        return new ResourceStringsFactory(provider, provider2);
    }

    @Override
    public ErrorMessageFormatter get() {
        return new ErrorMessageFormatter(this.resourcesProvider.get(), this.contextProvider.get());
    }
}
