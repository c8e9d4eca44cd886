/*
 * Builds PoiDocumentPresenter instances for Dagger from three providers: the shared
 * PresenterDependencies, a PoiSelfieStep, and an IdentityDocumentTypeView from the poi package.
 * Its product is an input to the PoiDocumentNumberPresenter, PoiDocumentTypePresenter and
 * DocumentStepsPresenter factories.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDocumentPresenterFactory implements Factory<PoiDocumentPresenter> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<PoiSelfieStep> selfieStepProvider;
    /**
     * Supplies the presenter's third constructor argument; it is resolved only when get() runs.
     */
    private final Provider<IdentityDocumentTypeView> poiProvider;

    public PoiDocumentPresenterFactory(Provider<PresenterDependencies> provider, Provider<PoiSelfieStep> provider2, Provider<IdentityDocumentTypeView> provider3) {
        this.contractProvider = provider;
        this.selfieStepProvider = provider2;
        this.poiProvider = provider3;
    }

    public static PoiDocumentPresenterFactory create(Provider<PresenterDependencies> provider, Provider<PoiSelfieStep> provider2, Provider<IdentityDocumentTypeView> provider3) {
        return new PoiDocumentPresenterFactory(provider, provider2, provider3);
    }

    @Override
    public PoiDocumentPresenter get() {
        return new PoiDocumentPresenter(this.contractProvider.get(), this.selfieStepProvider.get(), this.poiProvider.get());
    }
}
