/*
 * Builds an AddressStep from four dependencies: presenter dependencies, the onboarding step, a
 * VerificationContextInfoArgsFactory and an AddressCheckStep. Each is read from its provider when
 * get() runs, and the four are passed straight to the constructor without any checks or caching.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressStepFactory implements Factory<AddressStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<OnboardingStep> onboardingStepProvider;
    private final Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider;
    private final Provider<AddressCheckStep> addressCheckStepProvider;

    public AddressStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider, Provider<AddressCheckStep> addressCheckStepProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.onboardingStepProvider = onboardingStepProvider;
        this.infoArgsFactoryProvider = infoArgsFactoryProvider;
        this.addressCheckStepProvider = addressCheckStepProvider;
    }

    /**
     * The four provider calls run left to right in argument order. If one throws, the later ones
     * are never called and no AddressStep is built. Repeated calls build a new AddressStep each
     * time. The arguments are shared only if their providers hand out shared instances.
     */
    @Override public AddressStep get() {
        return new AddressStep(presenterDependenciesProvider.get(), onboardingStepProvider.get(), infoArgsFactoryProvider.get(), addressCheckStepProvider.get());
    }

    /**
     * Static shortcut that only stores the four providers. No provider is called until get().
     */
    public static AddressStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<OnboardingStep> onboardingStepProvider, Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider, Provider<AddressCheckStep> addressCheckStepProvider) {
        return new AddressStepFactory(presenterDependenciesProvider, onboardingStepProvider, infoArgsFactoryProvider, addressCheckStepProvider);
    }
}
