/*
 * Verification step that shows the CDD questionnaire and, when its result reports completion, logs
 * and returns through navigateBack; the FinishStep child comes next.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.cdd.list.CDDListResult
import com.obdavex.utils.AppLogger

class CddStep(
    dependencies: PresenterDependencies,
    private val eddSubmitting: FinishStep,
) : VerificationStep(dependencies), CDDListResult, OnboardingStepMarker, ApplicableStepMarker {

    override val childStep: VerificationStep
        get() = eddSubmitting

    /**
     * Requires canSubmitVerification in addition to the base availability check.
     */
    override val isAvailable get() = super.isAvailable
            && verificationInfo.canSubmitVerification()

    override fun execute() {
        super.execute()
        router.showCDDQuiz(isCurrentStep)
    }

    override fun onFinished() {
        AppLogger.verbose(getLogTag(), "onCDDInformationSent")
        navigateBack()
    }
}
