/*
 * Moves through one ordered step list by name, class and availability. Navigation actions are
 * delegated to the terminal step and info callbacks to the onboarding step.
 */
package com.obdavex.presenters.verification.presenter

import app.util.subList
import com.obdavex.presenters.verification.info.VerificationNavigationActions
import com.obdavex.presenters.verification.presenter.infoargs.VerificationInfoCallbacks

/**
 * This type provides navigation between steps
 *
 * Next step priority:
 * -- [terminal]: while it is available
 * -- the first available step of [steps] after the given one
 * -- [finish]: if there are no available next steps
 */
internal class DefaultStepNavigator(

    private val steps: List<VerificationStep>,
    private val initializing: OnboardingContextStep,
    private val finish: SuccessStep,
    private val terminal: TerminalStepPresenter,
    private val onboarding: OnboardingStep

) : StepNavigator,
    VerificationNavigationActions by terminal,
    VerificationInfoCallbacks by onboarding {

    override fun findStepByName(name: String): VerificationStep {
        // A name that matches no step in steps falls back to the initializing step instead of
        // failing.
        return steps.firstOrNull { it.stepName == name } ?: initializing
    }

    override fun previousStepBefore(step: VerificationStep): VerificationStep? {
        if (step is TerminalStepPresenter) {
            return null
        }
        // Scans steps up to the first one of the given step's class, with subclasses matching too,
        // and takes the last available step that is not an ApplicableStepMarker. With steps [A, B,
        // C] and step C, it returns B if B is available, else A, else null.
        return steps.takeWhile { !step.javaClass.isInstance(it) }
            .lastOrNull { it.isAvailable && it !is ApplicableStepMarker }
    }

    override fun nextStepAfter(step: VerificationStep): VerificationStep {
        if (!terminal.isAvailable) {
            return stepsAfter(step).firstOrNull { it.isAvailable } ?: finish
        }
        return terminal
    }

    override fun hasSubsequentStep(step: VerificationStep, testStep: VerificationStep): Boolean {
        // Matches by class rather than by identity, so any later step of testStep's class counts.
        return stepsAfter(step).any { testStep.javaClass.isInstance(it) }
    }

    private fun stepsAfter(step: VerificationStep): Iterable<VerificationStep> {
        return steps.subList(step, false)
    }
}
