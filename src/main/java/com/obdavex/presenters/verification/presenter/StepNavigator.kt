/*
 * Contract for moving between verification steps: lookup by name, a next step that is never null,
 * a previous step that may be null, and a check of which step types follow.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.info.VerificationNavigationActions
import com.obdavex.presenters.verification.presenter.infoargs.VerificationInfoCallbacks

interface StepNavigator :
    VerificationNavigationActions,
    VerificationInfoCallbacks {

    fun findStepByName(name: String): VerificationStep

    fun nextStepAfter(step: VerificationStep): VerificationStep
    fun previousStepBefore(step: VerificationStep): VerificationStep?
    fun hasSubsequentStep(step: VerificationStep, testStep: VerificationStep): Boolean
}
