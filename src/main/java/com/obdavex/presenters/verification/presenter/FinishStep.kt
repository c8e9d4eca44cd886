package com.obdavex.presenters.verification.presenter

class FinishStep(
    dependencies: PresenterDependencies,
    private val finish: SuccessStep
) : VerificationStep(dependencies), OnboardingStepMarker {

    /**
     * After this step, the flow continues to the success screen.
     */
    override fun getChildStep(): VerificationStep? = finish

    /**
     * Shown only when the base step allows it and EDD is required.
     */
    override fun isAvailable(): Boolean = super.isAvailable() && verificationInfo.isEddRequired()

    override fun execute() {
        super.execute()
        router.showEDDInfo(isCurrentStep)
    }
}
