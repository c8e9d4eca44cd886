/*
 * Dagger factory that wraps the injected Android Resources in a new ResourcesCardInfoProvider.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesArgFactory implements Factory<ResourcesCardInfoProvider> {
    private final Provider<Resources> resources;

    public ResourcesArgFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    public static ResourcesArgFactory create(Provider<Resources> resources) {
        return new ResourcesArgFactory(resources);
    }

    @Override
    public ResourcesCardInfoProvider get() {
        // Resources are fetched from the provider when get is called, not at construction, and
        // each call returns a fresh ResourcesCardInfoProvider.
        return new ResourcesCardInfoProvider(resources.get());
    }
}
