/*
 * Dagger factory for PoiDocumentTypePresenter. Its get() combines four resolved inputs: the shared
 * PresenterDependencies, the OnboardingStep, a PoiDocumentPresenter and a
 * PoiDocumentNumberPresenter. The number presenter is itself built from a PoiDocumentPresenter.
 * Whether the presenter passed in directly and the one inside the number presenter are the same
 * object depends on how those bindings are scoped, not on this class.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDocumentTypePresenterFactory implements Factory<PoiDocumentTypePresenter> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<OnboardingStep> stateProvider;
    private final Provider<PoiDocumentPresenter> documentPresenterProvider;
    private final Provider<PoiDocumentNumberPresenter> documentNumberPresenterProvider;

    public PoiDocumentTypePresenterFactory(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<PoiDocumentPresenter> provider3, Provider<PoiDocumentNumberPresenter> provider4) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
        this.documentPresenterProvider = provider3;
        this.documentNumberPresenterProvider = provider4;
    }

    public static PoiDocumentTypePresenterFactory create(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<PoiDocumentPresenter> provider3, Provider<PoiDocumentNumberPresenter> provider4) {
        return new PoiDocumentTypePresenterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public PoiDocumentTypePresenter get() {
        // Each call builds a new presenter, querying the providers in constructor-argument order.
        return new PoiDocumentTypePresenter(this.contractProvider.get(), this.stateProvider.get(), this.documentPresenterProvider.get(), this.documentNumberPresenterProvider.get());
    }
}
