/*
 * Controls the verification flow: it exposes the current and pending steps, says whether a step is
 * allowed, and shows or hides the form.
 */
package com.obdavex.presenters.verification

import com.obdavex.presenters.verification.presenter.VerificationStep

interface VerificationFlowController {

    val currentStep: VerificationStep

    val pendingStep: VerificationStep

    fun isStepAllowed(step: VerificationStep): Boolean

    fun finishFlow()

    fun showVerificationForm()

    fun hideVerificationForm()

    fun showNextStep()
}
