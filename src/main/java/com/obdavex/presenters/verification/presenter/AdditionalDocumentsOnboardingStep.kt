/*
 * Verification step that shows the additional-documents onboarding screen, leads to the upload
 * step, and hands retry and continue to the injected OnboardingStep.
 */
package com.obdavex.presenters.verification.presenter

class AdditionalDocumentsOnboardingStep(
    dependencies: PresenterDependencies,
    private val onboardingStep: OnboardingStep,
    private val checkAdditionalDocuments: AdditionalDocumentsStep
) : VerificationStep(dependencies), OnboardingStep, OnboardingStepMarker {

    override val childStep: VerificationStep
        get() = checkAdditionalDocuments

    override val isAvailable: Boolean get() {
        // Offered only when the upload step is available too, so onboarding never comes before an
        // unavailable upload.
        return super.isAvailable
                && checkAdditionalDocuments.isAvailable
    }

    override fun execute() {
        super.execute()
        router.showAdditionalDocumentsOnboarding(isCurrentStep)
    }

    override fun onRetry() {
        onboardingStep.onRetry()
    }

    override fun onContinue() {
        onboardingStep.onContinue()
    }
}
