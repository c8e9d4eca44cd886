/*
 * Supplies AdditionalDocumentsStep objects on demand, and ContractPresenterFactory in turn feeds
 * them into AdditionalDocumentsOnboardingStep.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AdditionalDocumentsStep around a CddStep, the type CddStepFactory
 * produces.
 */
public final class InteractorFactory implements Factory<AdditionalDocumentsStep> {
    private final Provider<PresenterDependencies> contractProvider;
    /**
     * Supplier of the CddStep. It is read only inside get(), so no CddStep is built when this
     * factory is created.
     */
    private final Provider<CddStep> presenterProvider;

    public InteractorFactory(Provider<PresenterDependencies> provider, Provider<CddStep> provider2) {
        this.contractProvider = provider;
        this.presenterProvider = provider2;
    }

    public static InteractorFactory create(Provider<PresenterDependencies> provider, Provider<CddStep> provider2) {
        return new InteractorFactory(provider, provider2);
    }

    @Override
    public AdditionalDocumentsStep get() {
        // Builds a new step on each call, resolving the dependencies before the CddStep.
        return new AdditionalDocumentsStep(this.contractProvider.get(), this.presenterProvider.get());
    }
}
