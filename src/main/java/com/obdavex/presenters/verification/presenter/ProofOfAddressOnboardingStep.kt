/*
 * Verification step that opens the address document-type dialog and records the choice in shared
 * state for its child, the proof-of-address upload step. Retry and continue are forwarded to the
 * injected OnboardingStep.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeDialog
import com.obdavex.utils.AppLogger

class ProofOfAddressOnboardingStep(
        dependencies: PresenterDependencies,
        private val onboardingStep: OnboardingStep,
        private val poa: ProofOfAddressStep
) : VerificationStep(dependencies), OnboardingStep
        , ApplicableStepMarker
        , AddressDocumentTypeDialog.Callback {

    override val childStep: VerificationStep
        get() = poa

    override val isAvailable: Boolean get() {
        // Gated by canUploadSelfie, the same check the upload step uses.
        return super.isAvailable
                && verificationInfo.canUploadSelfie()
    }

    override fun execute() {
        super.execute()
        router.showAddressDocumentTypes(verificationInfo.addressTypes)
    }

    override fun onTypeSelected(docType: AddressDocumentTypeViewModel) {
        AppLogger.verbose(getLogTag(), "onAddressDocumentTypeSelected")
        // ProofOfAddressStep.execute reads this with requireNotNull, so it must be set first.
        state.selectedAddressDocumentTypeVM = docType
        navigateBack()
    }

    override fun onCancelled() {
        AppLogger.verbose(getLogTag(), "onAddressDocumentNotSelected")
        // Cancelling calls navigateForward, while a selection calls navigateBack.
        navigateForward()
    }

    override fun onRetry() {
        onboardingStep.onRetry()
    }

    override fun onContinue() {
        onboardingStep.onContinue()
    }

}
