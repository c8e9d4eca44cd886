package com.obdavex.presenters.verification.flow

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs

/**
 * Plain navigation is delegated to baseRouter; only the verification routing is added here.
 */
class VerificationFlowRouter(
    private val baseRouter: Router,
    private val verificationStatusReducer: VerificationStatusReducer
) : Router by baseRouter, VerificationFlowContract.InteractionsRouter {

    override fun toVerificationFlow(verificationContext: VerificationContext) {
        jumper.toVerificationFlow()
            .withArgs(VerificationFlowArgs(verificationContext))
            .start()
    }

    override fun processVerification(
        verificationInfo: ExtendedVerificationInfo,
        verificationContext: VerificationContext,
        verifiedAction: () -> Unit,
        notVerifiedAction: () -> Unit
    ) {
        // the full verification context also requires that there are no pending warnings
        val strategy = if (verificationContext == VerificationContext.FULL) {
            VerificationStrategy.HANDLE_WARNINGS
        } else {
            VerificationStrategy.GENERAL
        }
        // Exactly one of the two actions runs per call.
        if (verificationStatusReducer.isVerificationAccepted(verificationInfo, strategy)) {
            verifiedAction.invoke()
        } else {
            // The flow is opened before notVerifiedAction runs, because callers such as
            // VerificationFlowPresenterImpl finish their own screen in that action.
            toVerificationFlow(verificationContext)
            notVerifiedAction.invoke()
        }
    }
}
