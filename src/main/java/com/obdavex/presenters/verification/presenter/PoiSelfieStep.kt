/*
 * Selfie onboarding step, available only when the base filter accepts it and the face check is
 * available; the face check follows it in the chain.
 */
package com.obdavex.presenters.verification.presenter

class PoiSelfieStep(
    dependencies: PresenterDependencies,
    private val onboardingStep: OnboardingStep,
    private val poiFaceCheck: PoaStepPresenter,
    private val documentStepsManager: DocumentStepsManager
) : VerificationStep(dependencies), OnboardingStep by onboardingStep, OnboardingStepMarker {

    override val isAvailable: Boolean get() = super.isAvailable && poiFaceCheck.isAvailable

    override val childStep: VerificationStep get() = poiFaceCheck

    override fun execute() {
        super.execute()

        // The face check's position and the current index share one numbering, as
        // DocumentStepsManager requires.
        router.showProofOfIdentitySelfieOnboarding(
            verificationInfo.isVerificationEnabled(),
            documentStepsManager.indexOf(poiFaceCheck),
            documentStepsManager.currentIndex,
            isCurrentStep
        )
    }
}
