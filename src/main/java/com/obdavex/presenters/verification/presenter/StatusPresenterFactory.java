/*
 * Dagger factory that builds AddressStep2 objects from the shared PresenterDependencies and a
 * UserInfoStep; TerminalStepPresenterFactory uses this product as its step input.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPresenterFactory implements Factory<AddressStep2> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<UserInfoStep> userInfoStepProvider;

    public StatusPresenterFactory(Provider<PresenterDependencies> provider, Provider<UserInfoStep> provider2) {
        this.contractProvider = provider;
        this.userInfoStepProvider = provider2;
    }

    public static StatusPresenterFactory create(Provider<PresenterDependencies> provider, Provider<UserInfoStep> provider2) {
        return new StatusPresenterFactory(provider, provider2);
    }

    @Override
    public AddressStep2 get() {
        // The providers are read on each call, and a new AddressStep2 is returned every time.
        return new AddressStep2(this.contractProvider.get(), this.userInfoStepProvider.get());
    }
}
