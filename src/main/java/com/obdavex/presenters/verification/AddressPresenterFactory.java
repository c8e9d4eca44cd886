/*
 * Supplies AddressEditBehavior by returning the injected AddressEditPresenter itself, so code that
 * asks for the behaviour interface talks to that presenter. get() fetches a presenter from
 * presenterProvider on every call, with no caching here, and routes it through
 * provideAddressPresenter.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.address.edit.AddressEditBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressEditBehavior> {
    private final VerificationRouterModule module;
    private final Provider<com.obdavex.presenters.verification.presenter.AddressEditPresenter> presenterProvider;

    public AddressPresenterFactory(VerificationRouterModule module, Provider<com.obdavex.presenters.verification.presenter.AddressEditPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AddressPresenterFactory create(VerificationRouterModule module, Provider<com.obdavex.presenters.verification.presenter.AddressEditPresenter> presenterProvider) {
        return new AddressPresenterFactory(module, presenterProvider);
    }

    public static AddressEditBehavior provideAddressPresenter(VerificationRouterModule module, com.obdavex.presenters.verification.presenter.AddressEditPresenter addressEditPresenter) {
        // The module call runs for its effects before the null check; the returned object never
        // comes from it.
        module.provideAddressBehavior(addressEditPresenter);
        // A null presenter ends in a NullPointerException carrying this message instead of being
        // returned.
        Preconditions.checkNotNull(addressEditPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return addressEditPresenter;
    }

    @Override
    public AddressEditBehavior get() {
        return provideAddressPresenter(module, presenterProvider.get());
    }
}
