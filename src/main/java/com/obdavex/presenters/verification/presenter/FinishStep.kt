/*
 * A verification step that is offered only while the verification info allows a retry; executing
 * it asks the router to show EDD info, and its child is the injected success step.
 */
package com.obdavex.presenters.verification.presenter

class FinishStep(
    dependencies: PresenterDependencies,
    private val finish: SuccessStep
) : VerificationStep(dependencies), OnboardingStepMarker {

    override val childStep: VerificationStep? get() = finish

    override val isAvailable: Boolean get() = super.isAvailable && verificationInfo.canRetryVerification()

    override fun execute() {
        super.execute()
        router.showEDDInfo(isCurrentStep)
    }
}
