/*
 * Builds an AdditionalDocsStep from a PresenterDependencies and an
 * AdditionalDocumentsOnboardingStep, both taken from injected providers each time get() runs.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalDocsStepFactory implements Factory<AdditionalDocsStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<AdditionalDocumentsOnboardingStep> additionalDocumentsOnboardingStepProvider;

    public AdditionalDocsStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<AdditionalDocumentsOnboardingStep> additionalDocumentsOnboardingStepProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.additionalDocumentsOnboardingStepProvider = additionalDocumentsOnboardingStepProvider;
    }

    /**
     * Calls both providers at this moment, in constructor-argument order. Nothing is cached here,
     * so whether two calls share arguments depends only on how the providers are scoped.
     */
    @Override public AdditionalDocsStep get() {
        return new AdditionalDocsStep(presenterDependenciesProvider.get(), additionalDocumentsOnboardingStepProvider.get());
    }

    /**
     * Only wraps the constructor. It does not call the providers and does not check them for null.
     */
    public static AdditionalDocsStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<AdditionalDocumentsOnboardingStep> additionalDocumentsOnboardingStepProvider) {
        return new AdditionalDocsStepFactory(presenterDependenciesProvider, additionalDocumentsOnboardingStepProvider);
    }
}
