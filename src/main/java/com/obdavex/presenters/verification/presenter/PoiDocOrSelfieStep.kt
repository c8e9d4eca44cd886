/*
 * Proof-of-identity onboarding step, shown when either the document child or the selfie child is
 * available. Its onboarding behaviour is delegated, and the chain continues to poiDocOnboarding.
 */
package com.obdavex.presenters.verification.presenter

class PoiDocOrSelfieStep(
    dependencies: PresenterDependencies,
    private val onboardingStep: OnboardingStep,
    private val poiDocOnboarding: DocumentStepsPresenter,
    private val poiSelfieOnboarding: PoiSelfieStep
) : VerificationStep(dependencies), OnboardingStep by onboardingStep, OnboardingStepMarker {

    /**
     * The selfie step is checked here but is not the child, so the two children only share
     * availability.
     */
    override val isAvailable: Boolean get() = super.isAvailable && (poiDocOnboarding.isAvailable || poiSelfieOnboarding.isAvailable)

    override val childStep: VerificationStep get() = poiDocOnboarding

    override fun execute() {
        super.execute()

        router.showProofOfIdentityFlowOnboarding(
            getSelfieMode(verificationInfo),
            isCurrentStep
        )
    }

    private fun getSelfieMode(info: VerificationViewModel): VideoSelfieMode {
        // Verification enabled gives WITH_VIDEO_SELFIE, and anything else gives DEFAULT.
        return if (info.isVerificationEnabled()) VideoSelfieMode.WITH_VIDEO_SELFIE else VideoSelfieMode.DEFAULT
    }
}
