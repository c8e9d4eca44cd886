package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.documents.type.AddressDocumentType
import com.obdavex.presenters.verification.documents.type.AddressDocumentTypes
import com.obdavex.utils.AppLogger

/**
 * Lets the user pick the proof of address document type.
 */
class ProofOfAddressOnboardingStep(
        dependencies: PresenterDependencies,
        private val onboardingStep: OnboardingStep,
        private val poa: ProofOfAddressStep
) : VerificationStep(dependencies), OnboardingStep
        , ApplicableStepMarker
        , AddressDocumentTypes.AddressDocumentTypeSelectionListener {

    override val childStep: VerificationStep
        get() = poa

    override fun isAvailable(): Boolean {
        return super.isAvailable()
                && verificationInfo.canUploadSelfie()
    }

    override fun execute() {
        super.execute()
        // Offers only the address types carried by verificationInfo.
        router.showAddressDocumentTypes(verificationInfo.addressTypes)
    }

    // The type is stored before leaving, so ProofOfAddressStep can read it from state.
    override fun onAddressDocumentTypeSelected(docType: AddressDocumentType) {
        AppLogger.v(getLogTag(), "onAddressDocumentTypeSelected")
        state.selectDocumentType(docType)
        navigateBack()
    }

    // Moves forward without storing a type.
    override fun onAddressDocumentNotSelected() {
        AppLogger.v(getLogTag(), "onAddressDocumentNotSelected")
        navigateForward()
    }

    override fun onRetry() {
        onboardingStep.onRetry()
    }

    override fun onContinue() {
        onboardingStep.onContinue()
    }

}
