/*
 * Builds a DefaultStepNavigator from the list of verification steps and four single steps: the
 * onboarding context step, success step, terminal step presenter and onboarding step. Every input
 * comes from its own provider at the moment get() runs. Nothing in this class ties the list's
 * contents to the other four arguments, so any sharing between them comes from the providers'
 * scoping.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DefaultStepNavigatorFactory implements Factory<DefaultStepNavigator> {
    /**
     * Supplies the whole List of VerificationStep passed as the navigator's first argument. It is
     * read once per get() and not wrapped lazily.
     */
    private final Provider<List<VerificationStep>> stepsProvider;
    private final Provider<OnboardingContextStep> onboardingContextStepProvider;
    private final Provider<SuccessStep> successStepProvider;
    private final Provider<TerminalStepPresenter> terminalStepPresenterProvider;
    private final Provider<OnboardingStep> onboardingStepProvider;

    public DefaultStepNavigatorFactory(Provider<List<VerificationStep>> stepsProvider, Provider<OnboardingContextStep> onboardingContextStepProvider, Provider<SuccessStep> successStepProvider, Provider<TerminalStepPresenter> terminalStepPresenterProvider, Provider<OnboardingStep> onboardingStepProvider) {
        this.stepsProvider = stepsProvider;
        this.onboardingContextStepProvider = onboardingContextStepProvider;
        this.successStepProvider = successStepProvider;
        this.terminalStepPresenterProvider = terminalStepPresenterProvider;
        this.onboardingStepProvider = onboardingStepProvider;
    }

    /**
     * All five providers are called eagerly, in argument order. If one fails, the rest are skipped
     * and no navigator is created. Each call yields a new DefaultStepNavigator.
     */
    @Override public DefaultStepNavigator get() {
        return new DefaultStepNavigator(stepsProvider.get(), onboardingContextStepProvider.get(), successStepProvider.get(), terminalStepPresenterProvider.get(), onboardingStepProvider.get());
    }

    /**
     * Only stores the providers. Calling create does not touch any of them.
     */
    public static DefaultStepNavigatorFactory create(Provider<List<VerificationStep>> stepsProvider, Provider<OnboardingContextStep> onboardingContextStepProvider, Provider<SuccessStep> successStepProvider, Provider<TerminalStepPresenter> terminalStepPresenterProvider, Provider<OnboardingStep> onboardingStepProvider) {
        return new DefaultStepNavigatorFactory(stepsProvider, onboardingContextStepProvider, successStepProvider, terminalStepPresenterProvider, onboardingStepProvider);
    }
}
