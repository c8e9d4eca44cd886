/*
 * A final step that is always available and has no child. On execute it shows the success screen
 * that fits the remaining applicable step: a proof-of-address or additional-docs step gets its own
 * screen, and anything else gets the general one.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.utils.AppLogger

class SuccessStep(
    dependencies: PresenterDependencies,
    private val documentStepsManager: DocumentStepsManager) :
    VerificationStep(dependencies) {

    override val childStep: VerificationStep? get() = null

    override val isAvailable: Boolean get() = true

    override fun execute() {
        super.execute()
        // singleOrNull gives null for zero or several steps, which leads to the general screen.
        val prev: VerificationStep? = documentStepsManager.applicableSteps().singleOrNull()
        AppLogger.info(logTag(), "open success screen, prev step: $prev")
        router.let {
            when (prev) {
                is ProofOfAddressStep -> it.showPoaOnlyFlowSuccessScreen(isCurrentStep)
                is AdditionalDocsStep -> it.showSofOnlyFlowSuccessScreen(isCurrentStep)
                else -> it.showFlowSuccessScreen(isCurrentStep)
            }
        }
    }
}
