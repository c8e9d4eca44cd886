/*
 * Dagger factory for ProofOfAddressCompletionStep, the outermost type in the proof-of-address
 * chain here. It resolves PresenterDependencies, the OnboardingStep and a
 * ProofOfAddressOnboardingStep. That step wraps a ProofOfAddressStep, which is built around an
 * AdditionalDocsStep.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepTwoPresenterFactory implements Factory<ProofOfAddressCompletionStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<OnboardingStep> stateProvider;
    private final Provider<ProofOfAddressOnboardingStep> proofOfAddressOnboardingStepProvider;

    public StepTwoPresenterFactory(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<ProofOfAddressOnboardingStep> provider3) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
        this.proofOfAddressOnboardingStepProvider = provider3;
    }

    public static StepTwoPresenterFactory create(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<ProofOfAddressOnboardingStep> provider3) {
        return new StepTwoPresenterFactory(provider, provider2, provider3);
    }

    @Override
    public ProofOfAddressCompletionStep get() {
        // Returns a new completion step on every call; no instance is kept.
        return new ProofOfAddressCompletionStep(this.contractProvider.get(), this.stateProvider.get(), this.proofOfAddressOnboardingStepProvider.get());
    }
}
