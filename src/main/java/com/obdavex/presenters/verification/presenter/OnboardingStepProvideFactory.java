/*
 * Exposes a RouterOnboardingStep under the OnboardingStep type. get() takes the router step from
 * its provider, runs the module's asOnboardingStep hook, and returns that same object cast to
 * OnboardingStep.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingStepProvideFactory implements Factory<OnboardingStep> {
    private final VerificationStepsProvider module;
    private final Provider<RouterOnboardingStep> routerOnboardingStepProvider;

    public OnboardingStepProvideFactory(VerificationStepsProvider module, Provider<RouterOnboardingStep> routerOnboardingStepProvider) {
        this.module = module;
        this.routerOnboardingStepProvider = routerOnboardingStepProvider;
    }

    @Override public OnboardingStep get() {
        return provideOnboardingStep(module, routerOnboardingStepProvider.get());
    }

    public static OnboardingStepProvideFactory create(VerificationStepsProvider module, Provider<RouterOnboardingStep> routerOnboardingStepProvider) {
        return new OnboardingStepProvideFactory(module, routerOnboardingStepProvider);
    }

    /**
     * asOnboardingStep's return value is discarded, and the argument itself is returned. A null
     * argument is passed to the module before checkNotNull throws. A RouterOnboardingStep that is
     * not an OnboardingStep fails at the cast with ClassCastException.
     */
    public static OnboardingStep provideOnboardingStep(VerificationStepsProvider instance, RouterOnboardingStep routerOnboardingStep) {
        instance.asOnboardingStep(routerOnboardingStep);
        Preconditions.checkNotNull(routerOnboardingStep, "Cannot return null from a non-@Nullable @Provides method");
        return (OnboardingStep) routerOnboardingStep;
    }
}
