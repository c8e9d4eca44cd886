/*
 * Builds a FinishStep from presenter dependencies and a SuccessStep, both read from their
 * providers on every get() call.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishStepFactory implements Factory<FinishStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<SuccessStep> successStepProvider;

    public FinishStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<SuccessStep> successStepProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.successStepProvider = successStepProvider;
    }

    /**
     * Both providers are asked in argument order each time, and no instance is kept. Any sharing
     * of the SuccessStep comes from that provider's scoping.
     */
    @Override public FinishStep get() {
        return new FinishStep(presenterDependenciesProvider.get(), successStepProvider.get());
    }

    public static FinishStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<SuccessStep> successStepProvider) {
        return new FinishStepFactory(presenterDependenciesProvider, successStepProvider);
    }
}
