/*
 * Step that shows the document number screen for the identity document type already held in state.
 * When the number is saved, onReady navigates back.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.presenters.verification.poi.PresenterLifecycle
import com.obdavex.utils.AppLogger

class PoiDocumentNumberPresenter constructor(
        dependencies: PresenterDependencies,
        private val poiDoc: PoiDocumentPresenter
) : VerificationStep(dependencies), PresenterLifecycle, OnboardingStepMarker, ApplicableStepMarker {

    override val childStep: VerificationStep get() = poiDoc

    override fun onReady() {
        AppLogger.verbose(logTag, "onDocumentNumberSaved")
        navigateBack()
    }

    override val isAvailable: Boolean get() {
        super.isAvailable || return false
        // Needs the document step to be available and the personal-info flag that requires a
        // document number.
        return poiDoc.isAvailable && verificationInfo.personalInfo.isRequiredPoiDocumentNumberEnabled
    }

    override fun execute() {
        super.execute()
        // Throws if no document type has been stored yet, so PoiDocumentTypePresenter must have
        // set one before this step runs.
        router.showPoiDocumentNumber(
                state.selectedIdentityDocumentTypeVM ?: throw IllegalStateException("document type should be here"),
                isCurrentStep
        )
    }
}
