/*
 * Builds a SuccessStep from presenter dependencies and a DocumentStepsManager, both fetched from
 * their providers whenever get() runs.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessStepFactory implements Factory<SuccessStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<DocumentStepsManager> documentStepsManagerProvider;

    public SuccessStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<DocumentStepsManager> documentStepsManagerProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.documentStepsManagerProvider = documentStepsManagerProvider;
    }

    /**
     * Both providers are called eagerly, in argument order, and a new SuccessStep is returned on
     * every call. Any sharing of the manager comes from that provider's scoping.
     */
    @Override public SuccessStep get() {
        return new SuccessStep(presenterDependenciesProvider.get(), documentStepsManagerProvider.get());
    }

    public static SuccessStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<DocumentStepsManager> documentStepsManagerProvider) {
        return new SuccessStepFactory(presenterDependenciesProvider, documentStepsManagerProvider);
    }
}
