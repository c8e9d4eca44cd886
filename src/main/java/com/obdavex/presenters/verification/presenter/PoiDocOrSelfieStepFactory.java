/*
 * Builds a PoiDocOrSelfieStep from four dependencies: presenter dependencies, the onboarding step,
 * a DocumentStepsPresenter and a PoiSelfieStep. All four are read from their providers each time
 * get() runs and passed unchanged to the constructor.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDocOrSelfieStepFactory implements Factory<PoiDocOrSelfieStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<OnboardingStep> onboardingStepProvider;
    private final Provider<DocumentStepsPresenter> documentStepsPresenterProvider;
    private final Provider<PoiSelfieStep> poiSelfieStepProvider;

    public PoiDocOrSelfieStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<DocumentStepsPresenter> documentStepsPresenterProvider, Provider<PoiSelfieStep> poiSelfieStepProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.onboardingStepProvider = onboardingStepProvider;
        this.documentStepsPresenterProvider = documentStepsPresenterProvider;
        this.poiSelfieStepProvider = poiSelfieStepProvider;
    }

    /**
     * The providers are called eagerly, left to right. A failure in one stops the rest and yields
     * no step. Each call makes a new PoiDocOrSelfieStep, and its arguments are shared across calls
     * only if the providers return shared objects.
     */
    @Override public PoiDocOrSelfieStep get() {
        return new PoiDocOrSelfieStep(presenterDependenciesProvider.get(), onboardingStepProvider.get(), documentStepsPresenterProvider.get(), poiSelfieStepProvider.get());
    }

    /**
     * Static wrapper around the constructor. The providers are stored but not called or
     * null-checked.
     */
    public static PoiDocOrSelfieStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<DocumentStepsPresenter> documentStepsPresenterProvider, Provider<PoiSelfieStep> poiSelfieStepProvider) {
        return new PoiDocOrSelfieStepFactory(presenterDependenciesProvider, onboardingStepProvider, documentStepsPresenterProvider, poiSelfieStepProvider);
    }
}
