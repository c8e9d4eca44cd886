/*
 * Dagger factory for DocumentStepsPresenter, built from five providers: shared presenter
 * dependencies, the OnboardingStep, a PoiDocumentPresenter, a PoiDocumentTypePresenter and a
 * DocumentStepsManager. The document and document-type presenters are the products of
 * PoiDocumentPresenterFactory and PoiDocumentTypePresenterFactory. All five providers are read
 * only inside get(), so creating this factory resolves nothing.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentStepsPresenterFactory implements Factory<DocumentStepsPresenter> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<OnboardingStep> stateProvider;
    private final Provider<PoiDocumentPresenter> documentPresenterProvider;
    private final Provider<PoiDocumentTypePresenter> documentTypePresenterProvider;
    private final Provider<DocumentStepsManager> documentStepsManagerProvider;

    public DocumentStepsPresenterFactory(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<PoiDocumentPresenter> provider3, Provider<PoiDocumentTypePresenter> provider4, Provider<DocumentStepsManager> provider5) {
        this.contractProvider = provider;
        this.stateProvider = provider2;
        this.documentPresenterProvider = provider3;
        this.documentTypePresenterProvider = provider4;
        this.documentStepsManagerProvider = provider5;
    }

    public static DocumentStepsPresenterFactory create(Provider<PresenterDependencies> provider, Provider<OnboardingStep> provider2, Provider<PoiDocumentPresenter> provider3, Provider<PoiDocumentTypePresenter> provider4, Provider<DocumentStepsManager> provider5) {
        return new DocumentStepsPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public DocumentStepsPresenter get() {
        // Arguments are resolved left to right in the constructor's order, and each call builds a
        // new presenter after querying all five providers again.
        return new DocumentStepsPresenter(this.contractProvider.get(), this.stateProvider.get(), this.documentPresenterProvider.get(), this.documentTypePresenterProvider.get(), this.documentStepsManagerProvider.get());
    }
}
