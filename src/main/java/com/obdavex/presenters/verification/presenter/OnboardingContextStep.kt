package com.obdavex.presenters.verification.presenter

/**
 * Root context step whose child is the address step.
 */
class OnboardingContextStep(
    dependencies: PresenterDependencies,
    private val contextOnboarding: AddressStep
) : VerificationStep(dependencies), ApplicableStepMarker {

    override val childStep: VerificationStep? = contextOnboarding

    /**
     * Always true, and unlike the other steps it skips super.isAvailable.
     */
    override val isAvailable: Boolean get() {
        return true
    }
}
