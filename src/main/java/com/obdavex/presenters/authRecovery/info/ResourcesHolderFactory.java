/*
 * Creates a new InfoViewProviderImpl from the Resources its provider supplies, on every get().
 */
package com.obdavex.presenters.authRecovery.info;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesHolderFactory implements Factory<InfoViewProviderImpl> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesHolderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public InfoViewProviderImpl get() {
        // Nothing is kept, so two calls give two distinct InfoViewProviderImpl objects that may
        // share the same Resources.
        return new InfoViewProviderImpl(this.resourcesProvider.get());
    }

    public static ResourcesHolderFactory create(Provider<Resources> resourcesProvider) {
        return new ResourcesHolderFactory(resourcesProvider);
    }
}
