/*
 * Carries the arguments, router and view that verification steps share, and resolves the flow
 * controller and data holder only when they are first read.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.VerificationFlowController
import com.obdavex.presenters.verification.VerificationPresenterHolder

class PresenterDependencies(
    val args: VerificationFlowArgs,
    private val stepControllerLazy: dagger.Lazy<VerificationFlowController>,
    val router: VerificationFlowContract.Router,
    val view: VerificationFlowContract.View,
    private val dataHolderLazy: dagger.Lazy<VerificationPresenterHolder>
) : StepDependencies {

    /**
     * Each read goes through the Dagger lazy, which builds the controller on the first get() and
     * returns that same instance afterwards.
     */
    val stepController: VerificationFlowController
        get() = stepControllerLazy.get()

    val dataHolder: VerificationPresenterHolder
        get() = dataHolderLazy.get()
}
