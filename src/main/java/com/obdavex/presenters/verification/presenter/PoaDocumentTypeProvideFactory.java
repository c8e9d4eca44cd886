/*
 * Holds only a static method that exposes a ProofOfAddressOnboardingStep as a
 * PoaDocumentTypeBottomSheet.Listener. No provider-backed Factory is declared here.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.documents.type.PoaDocumentTypeBottomSheet;

import dagger.internal.Preconditions;

public final class PoaDocumentTypeProvideFactory {
    /**
     * Calls asPoaDocumentType and drops its result, then null-checks the step and returns it cast
     * to the Listener. ClassCastException follows if the step lacks that interface.
     */
    public static PoaDocumentTypeBottomSheet.Listener providePoaDocumentType(VerificationStepsProvider instance, ProofOfAddressOnboardingStep proofOfAddressOnboardingStep) {
        instance.asPoaDocumentType(proofOfAddressOnboardingStep);
        Preconditions.checkNotNull(proofOfAddressOnboardingStep, "Cannot return null from a non-@Nullable @Provides method");
        return (PoaDocumentTypeBottomSheet.Listener) proofOfAddressOnboardingStep;
    }
}
