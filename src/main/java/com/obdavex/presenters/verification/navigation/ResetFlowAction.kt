/*
 * A function object that calls onRetry on the verification view it is given.
 */
package com.obdavex.presenters.verification.navigation

import com.obdavex.presenters.verification.VerificationFlowView

internal object ResetFlowAction : (VerificationFlowView) -> Unit {

    override fun invoke(view: VerificationFlowView) {
        view.onRetry()
    }
}
