/*
 * Supplies ProofOfAddressStep objects, each combining the shared PresenterDependencies with an
 * AdditionalDocsStep. StepOnePresenterFactory wraps this product into a
 * ProofOfAddressOnboardingStep, and StepTwoPresenterFactory wraps that into a completion step.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofOfAddressStepFactory implements Factory<ProofOfAddressStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<AdditionalDocsStep> additionalDocsStepProvider;

    public ProofOfAddressStepFactory(Provider<PresenterDependencies> provider, Provider<AdditionalDocsStep> provider2) {
        this.contractProvider = provider;
        this.additionalDocsStepProvider = provider2;
    }

    public static ProofOfAddressStepFactory create(Provider<PresenterDependencies> provider, Provider<AdditionalDocsStep> provider2) {
        return new ProofOfAddressStepFactory(provider, provider2);
    }

    @Override
    public ProofOfAddressStep get() {
        // Both providers are read on each call, and the returned step is always new.
        return new ProofOfAddressStep(this.contractProvider.get(), this.additionalDocsStepProvider.get());
    }
}
