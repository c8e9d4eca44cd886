/*
 * Gate presenter that listens for verification info and passes each emitted value to the
 * interactions router. The only action it supplies is for the not-verified case, which closes the
 * current screen through baseRouter.finish2(). When VerificationFlowRouter is the bound router,
 * the verification flow has already been launched by the time that action runs.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.verification.VerificationFlowContract

class VerificationFlowPresenterImpl(
    private val verificationProvider: VerificationInfoProvider,
    private val verificationRouter: VerificationFlowContract.InteractionsRouter,
    private val baseRouter: Router
) : BasePresenterImpl<BaseView>(), FlowPresenter {

    /**
     * Built in onAttach and read in onBind, so onAttach must run first or onBind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verificationObserver: TagObserver<ExtendedVerificationInfo>

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)
        // Each emission is routed again, so a later status change re-runs the check.
        verificationProvider.observe()
            .bindObservable(verificationObserver)
    }

    override fun onAttach(output: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // No progress indicator is shown and errors are suppressed, so a failed load leaves the
        // screen unchanged rather than routing.
        verificationObserver = observerFactory.newStreamBuilder<ExtendedVerificationInfo>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction(::onVerificationLoaded)
            .build()
    }

    private fun onVerificationLoaded(info: ExtendedVerificationInfo) {
        verificationRouter.processVerification(
            info,
            notVerifiedAction = {
                baseRouter.finish2()
            }
        )
    }
}
