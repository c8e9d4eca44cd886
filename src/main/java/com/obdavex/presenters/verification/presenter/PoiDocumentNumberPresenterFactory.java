/*
 * Supplies PoiDocumentNumberPresenter objects, each built from the shared PresenterDependencies
 * and a PoiDocumentPresenter. PoiDocumentTypePresenterFactory takes this product as one of its
 * inputs, so the number presenter sits between the document presenter and the document-type
 * presenter.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDocumentNumberPresenterFactory implements Factory<PoiDocumentNumberPresenter> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<PoiDocumentPresenter> documentPresenterProvider;

    public PoiDocumentNumberPresenterFactory(Provider<PresenterDependencies> provider, Provider<PoiDocumentPresenter> provider2) {
        this.contractProvider = provider;
        this.documentPresenterProvider = provider2;
    }

    public static PoiDocumentNumberPresenterFactory create(Provider<PresenterDependencies> provider, Provider<PoiDocumentPresenter> provider2) {
        return new PoiDocumentNumberPresenterFactory(provider, provider2);
    }

    @Override
    public PoiDocumentNumberPresenter get() {
        // Each call reads both providers again and returns a new presenter.
        return new PoiDocumentNumberPresenter(this.contractProvider.get(), this.documentPresenterProvider.get());
    }
}
