/*
 * Produces OnboardingContextStep instances for Dagger by combining the shared
 * PresenterDependencies with an AddressStep. The step used here is AddressStep, not the
 * AddressStep2 that StatusPresenterFactory supplies.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowStatePresenterFactory implements Factory<OnboardingContextStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<AddressStep> stateProvider;

    public FlowStatePresenterFactory(Provider<PresenterDependencies> provider, Provider<AddressStep> provider2) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
    }

    public static FlowStatePresenterFactory create(Provider<PresenterDependencies> provider, Provider<AddressStep> provider2) {
        return new FlowStatePresenterFactory(provider, provider2);
    }

    @Override
    public OnboardingContextStep get() {
        // Both providers are read on every call, and a new step is returned each time.
        return new OnboardingContextStep(this.contractProvider.get(), this.stateProvider.get());
    }
}
