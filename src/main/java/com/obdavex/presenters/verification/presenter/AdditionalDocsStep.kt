/*
 * Source-of-funds step that opens the upload screen and is offered only when the base filter
 * accepts it and the user can verify identity; additionalDocsOnboarding follows it in the chain.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.sof.SourceOfFundsResult

class AdditionalDocsStep(
    dependencies: PresenterDependencies,
    private val additionalDocsOnboarding: AdditionalDocumentsOnboardingStep
) : VerificationStep(dependencies), Applicable, SourceOfFundsResult {

    override val isAvailable
        get() = super.isAvailable && verificationInfo.canVerifyIdentity()

    override val childStep: VerificationStep?
        get() = additionalDocsOnboarding

    override fun execute() {
        super.execute()

        // isCurrentStep is true only when the navigator allows this step.
        router.showSourceOfFundsUpload(isCurrentStep)
    }
}
