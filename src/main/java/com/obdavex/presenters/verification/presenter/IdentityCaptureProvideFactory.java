/*
 * Exposes a PoiDocumentPresenter under the IdentityCaptureCallbacks type. The presenter from the
 * provider goes through the module's asPoiStep hook and comes back as the same object cast to
 * IdentityCaptureCallbacks.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poi.IdentityCaptureCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityCaptureProvideFactory implements Factory<IdentityCaptureCallbacks> {
    private final VerificationStepsProvider module;
    private final Provider<PoiDocumentPresenter> poiDocumentPresenterProvider;

    public IdentityCaptureProvideFactory(VerificationStepsProvider module, Provider<PoiDocumentPresenter> poiDocumentPresenterProvider) {
        this.module = module;
        this.poiDocumentPresenterProvider = poiDocumentPresenterProvider;
    }

    @Override public IdentityCaptureCallbacks get() {
        return provideIdentityCapture(module, poiDocumentPresenterProvider.get());
    }

    public static IdentityCaptureProvideFactory create(VerificationStepsProvider module, Provider<PoiDocumentPresenter> poiDocumentPresenterProvider) {
        return new IdentityCaptureProvideFactory(module, poiDocumentPresenterProvider);
    }

    /**
     * asPoiStep is called only for its effect, and its return value is ignored. Because the module
     * call comes first, a null presenter reaches it before checkNotNull throws
     * NullPointerException with this message. ClassCastException follows if the presenter does not
     * implement IdentityCaptureCallbacks.
     */
    public static IdentityCaptureCallbacks provideIdentityCapture(VerificationStepsProvider instance, PoiDocumentPresenter poiDocumentPresenter) {
        instance.asPoiStep(poiDocumentPresenter);
        Preconditions.checkNotNull(poiDocumentPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (IdentityCaptureCallbacks) poiDocumentPresenter;
    }
}
