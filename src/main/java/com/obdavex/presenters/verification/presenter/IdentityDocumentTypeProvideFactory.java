/*
 * Holds only a static method that turns a PoiDocumentTypePresenter into an
 * IdentityDocumentTypeBottomSheet.Listener. No Factory or provider wrapper is declared here.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet;

import dagger.internal.Preconditions;

public final class IdentityDocumentTypeProvideFactory {
    /**
     * Runs asPoiDocType and ignores its result, then null-checks the argument and returns it cast
     * to the Listener. The cast throws ClassCastException if the presenter lacks that interface.
     */
    public static IdentityDocumentTypeBottomSheet.Listener provideIdentityDocumentType(VerificationStepsProvider instance, PoiDocumentTypePresenter poiDocumentTypePresenter) {
        instance.asPoiDocType(poiDocumentTypePresenter);
        Preconditions.checkNotNull(poiDocumentTypePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (IdentityDocumentTypeBottomSheet.Listener) poiDocumentTypePresenter;
    }
}
