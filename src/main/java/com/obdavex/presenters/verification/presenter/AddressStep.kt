/*
 * Context onboarding step whose onboarding behaviour is delegated to the injected OnboardingStep
 * and whose chain continues to checkAddress. It is offered only when the base filter accepts it
 * and the args factory finds context info for the current verification info and context.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory

class AddressStep(
    dependencies: PresenterDependencies,
    private val onboardingStep: OnboardingStep,
    private val contextInfoArgsFactory: VerificationContextInfoArgsFactory,
    private val checkAddress: UserAddressStep
) : VerificationStep(dependencies), OnboardingStep by onboardingStep, OnboardingStepMarker {

    override val isAvailable: Boolean
        get() = super.isAvailable && contextInfoArgsFactory.isAnyVerificationContextInfo(verificationInfo.verificationInfo, services.verificationContext)

    override val childStep: VerificationStep get() = checkAddress

    override fun execute() {
        super.execute()

        // The router receives the same context and info that decided availability.
        router.showContextOnboarding(
            services.verificationContext,
            verificationInfo.verificationInfo,
            isCurrentStep
        )
    }
}
