/*
 * Builds a PoiSelfieStep from presenter dependencies, the onboarding step, a PoaStepPresenter and
 * a DocumentStepsManager, each read from its provider at the moment get() is called.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiSelfieStepFactory implements Factory<PoiSelfieStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<OnboardingStep> onboardingStepProvider;
    private final Provider<PoaStepPresenter> poaStepPresenterProvider;
    private final Provider<DocumentStepsManager> documentStepsManagerProvider;

    public PoiSelfieStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<PoaStepPresenter> poaStepPresenterProvider, Provider<DocumentStepsManager> documentStepsManagerProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.onboardingStepProvider = onboardingStepProvider;
        this.poaStepPresenterProvider = poaStepPresenterProvider;
        this.documentStepsManagerProvider = documentStepsManagerProvider;
    }

    /**
     * All four providers run eagerly, in argument order, so building the PoaStepPresenter happens
     * here rather than on first use. An exception from any provider aborts the call before later
     * providers run. Nothing is cached between calls.
     */
    @Override public PoiSelfieStep get() {
        return new PoiSelfieStep(presenterDependenciesProvider.get(), onboardingStepProvider.get(), poaStepPresenterProvider.get(), documentStepsManagerProvider.get());
    }

    /**
     * Only keeps the four providers for later get() calls.
     */
    public static PoiSelfieStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<PoaStepPresenter> poaStepPresenterProvider, Provider<DocumentStepsManager> documentStepsManagerProvider) {
        return new PoiSelfieStepFactory(presenterDependenciesProvider, onboardingStepProvider, poaStepPresenterProvider, documentStepsManagerProvider);
    }
}
