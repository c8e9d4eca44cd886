/*
 * Forwards a call to the presenter's onInfoClicked and returns whatever that call returns.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter

object VerificationFlowPresenterAction {

    fun runInfoAction(presenter: VerificationFlowPresenter) =
            presenter.onInfoClicked()

}
