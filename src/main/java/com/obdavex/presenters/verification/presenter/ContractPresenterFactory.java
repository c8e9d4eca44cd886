/*
 * Supplies AdditionalDocumentsOnboardingStep objects for Dagger. It holds three providers and does
 * all lookup in get(), which combines the shared PresenterDependencies, an OnboardingStep and an
 * AdditionalDocumentsStep. The last of these is the type InteractorFactory builds, and that type
 * is in turn built from a CddStep.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPresenterFactory implements Factory<AdditionalDocumentsOnboardingStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<OnboardingStep> stateProvider;
    private final Provider<AdditionalDocumentsStep> interactorProvider;

    public ContractPresenterFactory(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<AdditionalDocumentsStep> provider3) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
        this.interactorProvider = provider3;
    }

    public static ContractPresenterFactory create(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<AdditionalDocumentsStep> provider3) {
        return new ContractPresenterFactory(provider, provider2, provider3);
    }

    @Override
    public AdditionalDocumentsOnboardingStep get() {
        // Every call asks each provider again and constructs a new step; nothing is memoized here.
        return new AdditionalDocumentsOnboardingStep(this.contractProvider.get(), this.stateProvider.get(), this.interactorProvider.get());
    }
}
