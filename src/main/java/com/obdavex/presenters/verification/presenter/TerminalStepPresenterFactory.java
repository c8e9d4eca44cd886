/*
 * Produces TerminalStepPresenter objects from the shared PresenterDependencies and an
 * AddressStep2, the product of StatusPresenterFactory, which is itself built from a UserInfoStep.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalStepPresenterFactory implements Factory<TerminalStepPresenter> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<AddressStep2> addressStepProvider;

    public TerminalStepPresenterFactory(Provider<PresenterDependencies> provider, Provider<AddressStep2> provider2) {
        this.contractProvider = provider;
        this.addressStepProvider = provider2;
    }

    public static TerminalStepPresenterFactory create(Provider<PresenterDependencies> provider, Provider<AddressStep2> provider2) {
        return new TerminalStepPresenterFactory(provider, provider2);
    }

    @Override
    public TerminalStepPresenter get() {
        // Each call reads both providers and builds a new presenter; nothing is cached in this
        // factory.
        return new TerminalStepPresenter(this.contractProvider.get(), this.addressStepProvider.get());
    }
}
