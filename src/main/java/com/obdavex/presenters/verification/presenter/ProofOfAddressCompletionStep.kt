/*
 * Verification step that shows the proof-of-address onboarding screen before the document-type
 * step and forwards retry and continue to the injected OnboardingStep.
 */
package com.obdavex.presenters.verification.presenter

class ProofOfAddressCompletionStep(
        dependencies: PresenterDependencies,
        private val onboardingStep: OnboardingStep,
        private val poaOnboarding: ProofOfAddressOnboardingStep
) : VerificationStep(dependencies), OnboardingStep, OnboardingStepMarker {

    override val childStep: VerificationStep
        get() = poaOnboarding

    override val isAvailable: Boolean get() {
        // Shown only when the document-type step is available too, so this screen never leads into
        // a skipped child.
        return super.isAvailable
                && poaOnboarding.isAvailable
    }

    override fun execute() {
        super.execute()
        router.showProofOfAddressOnboarding(isCurrentStep)
    }

    override fun onRetry() {
        onboardingStep.onRetry()
    }

    override fun onContinue() {
        onboardingStep.onContinue()
    }
}
