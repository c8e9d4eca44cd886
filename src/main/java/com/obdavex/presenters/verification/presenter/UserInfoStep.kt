/*
 * Step that shows the user-info check when personal documents are enabled, and passes on to the
 * proof-of-identity onboarding step.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.profile.ProfileActionListener
import com.obdavex.utils.AppLogger

class UserInfoStep(
    dependencies: PresenterDependencies,
    private val poiFlowOnboarding: PoiDocOrSelfieStep
) : VerificationStep(dependencies), ProfileActionListener, OnboardingStepMarker {

    override val isAvailable: Boolean get() = super.isAvailable && verificationInfo.isPersonalDocumentsEnabled()

    override val childStep: VerificationStep get() = poiFlowOnboarding

    override fun execute() {
        super.execute()

        router.showCheckUserInfo(isCurrentStep)
    }

    /**
     * A performed profile action ends the whole flow through navigateBack, which calls finishFlow.
     */
    override fun onActionPerformed() {
        AppLogger.verbose(getLogTag(), "onProfileSaved")

        navigateBack()
    }
}
