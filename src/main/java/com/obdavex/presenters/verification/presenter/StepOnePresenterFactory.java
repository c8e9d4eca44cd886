/*
 * Supplies ProofOfAddressOnboardingStep objects built from three resolved inputs: the shared
 * PresenterDependencies, the OnboardingStep, and the ProofOfAddressStep made by
 * ProofOfAddressStepFactory. StepTwoPresenterFactory consumes this product, so the chain runs from
 * AdditionalDocsStep to ProofOfAddressStep, then this step, then the completion step.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepOnePresenterFactory implements Factory<ProofOfAddressOnboardingStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<OnboardingStep> stateProvider;
    private final Provider<ProofOfAddressStep> proofOfAddressStepProvider;

    public StepOnePresenterFactory(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<ProofOfAddressStep> provider3) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
        this.proofOfAddressStepProvider = provider3;
    }

    public static StepOnePresenterFactory create(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<ProofOfAddressStep> provider3) {
        return new StepOnePresenterFactory(provider, provider2, provider3);
    }

    @Override
    public ProofOfAddressOnboardingStep get() {
        // Each call queries all three providers and returns a new step.
        return new ProofOfAddressOnboardingStep(this.contractProvider.get(), this.stateProvider.get(), this.proofOfAddressStepProvider.get());
    }
}
