/*
 * Builds AddressEditPresenter objects for Dagger. Unlike most factories in this package, it takes
 * no PresenterDependencies. Its two inputs are an AddressUpdater from the profile domain and an
 * EditCountryAllowedSource from onboarding.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.onboarding.EditCountryAllowedSource;
import com.obdavex.profile.domain.AddressUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<AddressEditPresenter> {
    private final Provider<AddressUpdater> accountProvider;
    private final Provider<EditCountryAllowedSource> verificationProvider;

    public VerificationPresenterFactory(Provider<AddressUpdater> provider, Provider<EditCountryAllowedSource> provider2) {
        this.accountProvider = provider;
        this.verificationProvider = provider2;
    }

    public static VerificationPresenterFactory create(Provider<AddressUpdater> provider, Provider<EditCountryAllowedSource> provider2) {
        return new VerificationPresenterFactory(provider, provider2);
    }

    @Override
    public AddressEditPresenter get() {
        // The updater is passed first and the country source second, matching the constructor, and
        // a new presenter is made on each call.
        return new AddressEditPresenter(this.accountProvider.get(), this.verificationProvider.get());
    }
}
