/*
 * Dagger factory that builds an OnboardingInfoProvider around Android Resources, the only
 * dependency it resolves.
 */
package com.obdavex.presenters.verification.presenter.infoargs;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Factory<OnboardingInfoProvider> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesPresenterFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesPresenterFactory create(Provider<Resources> provider) {
        return new ResourcesPresenterFactory(provider);
    }

    @Override
    public OnboardingInfoProvider get() {
        // Resources are fetched from the provider on each call, and a new OnboardingInfoProvider
        // is returned every time.
        return new OnboardingInfoProvider(this.resourcesProvider.get());
    }
}
