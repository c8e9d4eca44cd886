package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.VerificationFlowController
import com.obdavex.presenters.verification.VerificationPresenterHolder
import com.obdavex.utils.AppLogger

/**
 * Base of the step chain: each step names at most one child, and the navigator decides which step
 * is current or pending.
 */
sealed class VerificationStep(private val dependencies: PresenterDependencies) : VerificationMarker {

    /**
     * The simple class name of this step
     * Used to find the step by its name
     */
    val stepName = javaClass.simpleName

    open val services: VerificationFlowArgs
        get() = dependencies.args

    open val state: VerificationPresenterHolder
        get() = dependencies.dataHolder

    open val router: VerificationFlowContract.Router
        get() = dependencies.router

    open val navigator: VerificationFlowController
        get() = dependencies.stepController

    /**
     * Fetched from the state holder on every access rather than stored in the step.
     */
    val verificationInfo: VerificationViewModel
        get() = state.getSourceOfFundsPresenter()

    open val view: VerificationFlowContract.View
        get() = dependencies.view

    /**
     * The step that follows this one in the step chain, or null
     */
    abstract val childStep: VerificationStep?

    /**
     * Whether the navigator treats this step as the current one
     */
    val isCurrentStep get() = navigator.isStepAllowed(this)

    /**
     * Called when presenter gets into the current step
     */
    open fun execute() {
        AppLogger.debug(getLogTag(), "execute ${javaClass.simpleName}")
        // Close the setup screen when an onboarding step is pending
        if (nextStep is OnboardingStepMarker) {
            view.finishSetupScreen()
        }
    }

    /**
     * Both read live navigator fields, nextStep its pending step and previousStep its current one,
     * so they change as navigation moves.
     */
    val nextStep: VerificationStep?
        get() = navigator.pendingStep

    val previousStep: VerificationStep?
        get() = navigator.currentStep

    /**
     * Checks if current step could be shown
     * or could be just skipped
     */
    open val isAvailable: Boolean get() = services.stepsFilter.accepts(this)

    /**
     * This method checks if the current step has child steps
     */
    fun hasChildStep(): Boolean = childStep != null

    open fun finalize() {}

    protected fun navigateBack() {
        // This ends the whole flow through finishFlow rather than moving one step back.
        navigator.finishFlow()
    }

    protected fun navigateForward() {
        navigator.showNextStep()
    }

    protected fun navigateToFinish() {
        navigator.showVerificationForm()
    }
}
