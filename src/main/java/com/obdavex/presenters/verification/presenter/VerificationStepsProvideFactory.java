/*
 * Supplies the ordered list of verification steps. get() takes the onboarding context step from
 * its provider and asks the module's buildStepChain to produce the list from it.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VerificationStepsProvideFactory implements Factory<List<VerificationStep>> {
    private final VerificationStepsProvider module;
    private final Provider<OnboardingContextStep> onboardingContextStepProvider;

    public VerificationStepsProvideFactory(VerificationStepsProvider module, Provider<OnboardingContextStep> onboardingContextStepProvider) {
        this.module = module;
        this.onboardingContextStepProvider = onboardingContextStepProvider;
    }

    @Override public List<VerificationStep> get() {
        return provideVerificationSteps(module, onboardingContextStepProvider.get());
    }

    public static VerificationStepsProvideFactory create(VerificationStepsProvider module, Provider<OnboardingContextStep> onboardingContextStepProvider) {
        return new VerificationStepsProvideFactory(module, onboardingContextStepProvider);
    }

    /**
     * Unlike the cast-based factories in this package, this one returns the module's own result.
     * checkNotNull rejects a null list with NullPointerException carrying this message.
     * buildStepChain is called again on every get(), and nothing is cached here.
     */
    public static List<VerificationStep> provideVerificationSteps(VerificationStepsProvider instance, OnboardingContextStep onboardingContextStep) {
        return Preconditions.checkNotNull(instance.buildStepChain(onboardingContextStep), "Cannot return null from a non-@Nullable @Provides method");
    }
}
