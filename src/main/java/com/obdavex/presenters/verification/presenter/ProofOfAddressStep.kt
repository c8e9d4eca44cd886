/*
 * Verification step that opens the proof-of-address upload screen for the chosen document type and
 * returns through navigateBack once the upload listener reports completion.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadListener
import com.obdavex.utils.AppLogger

class ProofOfAddressStep(
        dependencies: PresenterDependencies,
        private val sof: AdditionalDocsStep
) : VerificationStep(dependencies), Applicable, ProofOfAddressUploadListener {

    override val childStep: VerificationStep
        get() = sof

    /**
     * Same canUploadSelfie gate as the onboarding step.
     */
    override val isAvailable get() = super.isAvailable
            && verificationInfo.canUploadSelfie()

    override fun execute() {
        super.execute()
        AppLogger.verbose(getLogTag(), "onAddressDocumentTypeSelected")
        // Throws IllegalArgumentException if no document type is in state;
        // ProofOfAddressOnboardingStep.onTypeSelected is what stores it.
        router.showProofOfAddressUpload(requireNotNull(state.selectedAddressDocumentTypeVM), isCurrentStep)
    }

    override fun onUploadComplete() {
        AppLogger.verbose(getLogTag(), "onProofOfAddressSent")
        navigateBack()
    }
}
