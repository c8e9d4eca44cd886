/*
 * Adds the proof-of-identity document step to onboarding. It is available only when its base
 * checks and the document presenter both allow it. Execute opens the onboarding screen with the
 * document step's index from DocumentStepsManager, the current index and whether this is the
 * current step.
 */
package com.obdavex.presenters.verification.presenter

class DocumentStepsPresenter(
        dependencies: PresenterDependencies,
        private val onboardingStep: OnboardingStep,
        private val poiDoc: PoiDocumentPresenter,
        private val poiDocType: PoiDocumentTypePresenter,

        private val documentStepsManager: DocumentStepsManager
) : VerificationStep(dependencies), OnboardingStep by onboardingStep, OnboardingStepMarker {

    override val childStep: VerificationStep get() = poiDocType

    override val isAvailable: Boolean get() {
        return super.isAvailable && poiDoc.isAvailable
    }

    override fun execute() {
        super.execute()

        router.showProofOfIdentityDocumentOnboarding(documentStepsManager.indexOf(poiDoc), documentStepsManager.currentIndex, isCurrentStep)
    }

}
