/*
 * Creates a new InvalidListOfAccountsHandler from Android Resources on every get(). The Resources
 * are taken from their provider when get() runs, not at construction.
 * FormattingModuleProvidesFactory takes this handler type as one of its createParser arguments.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceFormatterFactory implements Factory<InvalidListOfAccountsHandler> {
    private final Provider<Resources> resourcesProvider;

    public ResourceFormatterFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourceFormatterFactory create(Provider<Resources> provider) {
        return new ResourceFormatterFactory(provider);
    }

    @Override
    public InvalidListOfAccountsHandler get() {
        return new InvalidListOfAccountsHandler(this.resourcesProvider.get());
    }
}
