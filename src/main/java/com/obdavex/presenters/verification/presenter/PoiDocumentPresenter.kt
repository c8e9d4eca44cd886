/*
 * Identity document capture step. Execute asks the identity view to start capture for the document
 * type held in shared state. The capture callbacks then move the flow on: success and error
 * navigate back, and cancel navigates forward. Availability comes from verification info only, and
 * the child step is the selfie step.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.presenters.verification.poi.IdentityCaptureCallbacks
import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView
import com.obdavex.utils.AppLogger

class PoiDocumentPresenter constructor(
        dependencies: PresenterDependencies,
        private val selfieOnboarding: PoiSelfieStep,
        private val identityVerificationPresenter: IdentityDocumentTypeView
) : VerificationStep(dependencies), Applicable, IdentityCaptureCallbacks, OnboardingStepMarker, ApplicableStepMarker {

    override val childStep: VerificationStep get() = selfieOnboarding

    override fun onSuccess() {
        AppLogger.verbose(logTag, "onDocumentsCheckCompleted")
        navigateBack()
    }

    override fun onError() {
        AppLogger.verbose(logTag, "onIdentityVerificationCompleted")
        navigateBack()
    }

    override fun onCancel() {
        AppLogger.verbose(logTag, "onIdentityCheckError")
        navigateForward()
    }

    override val isAvailable: Boolean get() {
        super.isAvailable || return false

        return verificationInfo.run {
            // Needs address verification to be possible and either no documents uploaded or
            // uploaded ones that are neither pending nor verified. For example, uploaded documents
            // that are pending give false.
            canVerifyAddress() && (
                    !isPoiDocsUploaded()
                            || (!isPoiPending() && !isPoiVerified())
                    )
        }
    }

    override fun execute() {
        super.execute()

        // Throws if no document type has been chosen yet.
        identityVerificationPresenter.showDocumentType(state.selectedIdentityDocumentTypeVM?.documentType
                        ?: throw IllegalStateException("document type should be here")
        )
    }
}
