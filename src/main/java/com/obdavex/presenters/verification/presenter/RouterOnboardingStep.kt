/*
 * Default OnboardingStep: retry hides the verification form through the flow controller, and
 * continue asks the router for the next step.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.VerificationFlowController
import com.obdavex.utils.AppLogger
import dagger.Lazy

class RouterOnboardingStep(
    private val router: VerificationFlowContract.Router,
    private val stepControllerLazy: Lazy<VerificationFlowController>
) : OnboardingStep {

    /**
     * The controller is taken from the Dagger Lazy only when this first runs, not at construction.
     */
    override fun onRetry() {
        AppLogger.verbose(getLogTag(), "onFinishOnboarding")
        stepControllerLazy.get().hideVerificationForm()
    }

    override fun onContinue() {
        router.showNextStep()
    }
}
