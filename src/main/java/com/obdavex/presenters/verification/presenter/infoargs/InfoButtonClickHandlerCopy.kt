/*
 * Returns true after calling the presenter's onInfoClicked when the id equals R.id.info, and false
 * for every other id.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.R
import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter

object InfoButtonClickHandlerCopy {

    fun handleInfoClick(id: Int, presenter: VerificationFlowPresenter): Boolean =
            if (id == R.id.info) {
                presenter.onInfoClicked()
                true
            } else {
                false
            }

}
