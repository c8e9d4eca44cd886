/*
 * Step where the user picks an identity document type. Execute lists the types from verification
 * info. Selecting one stores it in shared state and navigates back, and cancelling navigates
 * forward. The document and number steps later read the stored type, and onboarding behaviour is
 * delegated to the injected OnboardingStep.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.utils.AppLogger

class PoiDocumentTypePresenter constructor(
        dependencies: PresenterDependencies,
        private val onboardingStep: OnboardingStep,
        private val poiDoc: PoiDocumentPresenter,
        private val poiDocNumber: PoiDocumentNumberPresenter
) : VerificationStep(dependencies), OnboardingStep by onboardingStep, ApplicableStepMarker, IdentityDocumentTypeBottomSheet.Callback {

    override val childStep: VerificationStep get() = poiDocNumber

    override fun onDocumentTypeSelected(item: IdentityDocumentType) {
        AppLogger.verbose(logTag, "onIdentityDocumentTypeSelected, item = $item")
        // The type must be stored before navigating, because the next steps read it and throw
        // IllegalStateException when it is missing.
        state.selectedIdentityDocumentTypeVM = item
        navigateBack()
    }

    override fun onCancelled() {
        AppLogger.verbose(logTag, "onIdentityDocumentTypeNotSelected")
        navigateForward()
    }

    override val isAvailable: Boolean get() {
        return super.isAvailable && poiDoc.isAvailable
    }

    override fun execute() {
        super.execute()
        router.showDocumentTypes(verificationInfo.identityDocumentTypes)
    }
}
