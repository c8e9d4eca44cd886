/*
 * Creates a new AddressEditBehaviorImpl on each get(), combining an AddressUpdater with an
 * EditCountryAllowedSource taken from their providers.
 */
package com.obdavex.presenters.verification.address.edit;

import com.obdavex.onboarding.EditCountryAllowedSource;
import com.obdavex.profile.domain.AddressUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFlowFactory implements Factory<AddressEditBehaviorImpl> {
    private final Provider<AddressUpdater> accountProvider;

    private final Provider<EditCountryAllowedSource> dataProvider;

    public AddressFlowFactory(Provider<AddressUpdater> accountProvider, Provider<EditCountryAllowedSource> dataProvider) {
        this.accountProvider = accountProvider;
        this.dataProvider = dataProvider;
    }

    public static AddressFlowFactory create(Provider<AddressUpdater> accountProvider, Provider<EditCountryAllowedSource> dataProvider) {
        return new AddressFlowFactory(accountProvider, dataProvider);
    }

    @Override
    public AddressEditBehaviorImpl get() {
        // Both providers are queried on every call, updater first, so each behavior receives
        // whatever the bindings supply at that moment.
        return new AddressEditBehaviorImpl(this.accountProvider.get(), this.dataProvider.get());
    }
}
