/*
 * Builds a PoaStepPresenter from presenter dependencies, a ProofOfAddressCompletionStep and a
 * PoiStepDelegate, all fetched eagerly, plus a lazily resolved PoiDocumentPresenter. The lazy
 * wrapper lets the presenter be built without creating the PoiDocumentPresenter until first
 * needed.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poi.PoiStepDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoaStepPresenterFactory implements Factory<PoaStepPresenter> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<PoiDocumentPresenter> poiDocumentPresenterProvider;
    private final Provider<ProofOfAddressCompletionStep> proofOfAddressCompletionStepProvider;
    private final Provider<PoiStepDelegate> poiProvider;

    public PoaStepPresenterFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<PoiDocumentPresenter> poiDocumentPresenterProvider, Provider<ProofOfAddressCompletionStep> proofOfAddressCompletionStepProvider, Provider<PoiStepDelegate> poiProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.poiDocumentPresenterProvider = poiDocumentPresenterProvider;
        this.proofOfAddressCompletionStepProvider = proofOfAddressCompletionStepProvider;
        this.poiProvider = poiProvider;
    }

    /**
     * DoubleCheck.lazy does not call poiDocumentPresenterProvider here. The wrapper calls it on
     * its first get() and then returns the cached result. A new wrapper is made per call, so two
     * PoaStepPresenters built by two get() calls each resolve their own PoiDocumentPresenter once,
     * unless that provider itself returns a shared instance. The other three providers are called
     * now, in argument order.
     */
    @Override public PoaStepPresenter get() {
        return new PoaStepPresenter(presenterDependenciesProvider.get(), DoubleCheck.lazy(poiDocumentPresenterProvider), proofOfAddressCompletionStepProvider.get(), poiProvider.get());
    }

    /**
     * Only stores the four providers. No dependency is resolved until get().
     */
    public static PoaStepPresenterFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<PoiDocumentPresenter> poiDocumentPresenterProvider, Provider<ProofOfAddressCompletionStep> proofOfAddressCompletionStepProvider, Provider<PoiStepDelegate> poiProvider) {
        return new PoaStepPresenterFactory(presenterDependenciesProvider, poiDocumentPresenterProvider, proofOfAddressCompletionStepProvider, poiProvider);
    }
}
