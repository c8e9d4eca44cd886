/*
 * Loads the user's personal info once, then asks the router to open the verification step named by
 * args. attachView must run first because it builds personalInfoObserver. Next, setArgs runs,
 * called directly or from restoreView on restoration. It stores args and either subscribes to
 * profileUseCase.loadPersonalInfo() or, if personalInfo is already held from saved state,
 * navigates at once. When loading finishes, the result is cached and navigation follows.
 */
package com.obdavex.presenters.accounts.contis.verification.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.domain.profile.ProfileUseCase
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.accounts.contis.verification.contract.VerificationFlowPresenter
import com.obdavex.presenters.accounts.contis.verification.contract.VerificationFlowRouter
import com.obdavex.presenters.accounts.contis.verification.contract.VerificationFlowView
import icepick.State

class VerificationFlowActivityPresenter(
        private val router: VerificationFlowRouter,
        private val profileUseCase: ProfileUseCase
) : VerificationFlowPresenter, BasePresenterImpl<VerificationFlowView>() {

    /**
     * Set only by setArgs. It is not part of saved state, so restoreView re-reads it from the
     * view.
     */
    lateinit var args: VerificationFlowArgs

    private lateinit var personalInfoObserver: Observer<PersonalInfoComplete>

    /**
     * Restored by Icepick, which lets a recreated presenter skip the reload and navigate straight
     * away.
     */
    @State
    @JvmField
    var personalInfo: PersonalInfoComplete? = null

    override fun attachView(output: VerificationFlowView, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)

        // Only onNext is handled here. The observer must exist before setArgs, which uses it.
        observerFactory.buildObserver<PersonalInfoComplete>()
                .onNext(::onPersonalInfoLoaded)
                .build().apply {
                    personalInfoObserver = this
                }
    }

    override fun restoreView(output: VerificationFlowView, isRestored: Boolean) {
        super.restoreView(output, isRestored)

        if (isRestored) {
            setArgs(output.argsHolder().args())
        }
    }

    override fun setArgs(verificationFlowArgs: VerificationFlowArgs) {
        args = verificationFlowArgs

        if (personalInfo == null) {
            // Dropping any earlier subscription first means a repeated setArgs call leaves only
            // one load active, and therefore only one navigation.
            unsubscribe(personalInfoObserver)
            subscribe(personalInfoObserver, profileUseCase.loadPersonalInfo())
        } else {
            navigateToNextStep()
        }
    }

    private fun onPersonalInfoLoaded(personalInfo: PersonalInfoComplete) {
        this.personalInfo = personalInfo
        navigateToNextStep()
    }

    private fun navigateToNextStep() {
        val verificationStep = args.step()
        // The non-null assertion holds because both callers run only after personalInfo has been
        // set.
        router.openStep(verificationStep, personalInfo!!, args.extras())
    }
}
