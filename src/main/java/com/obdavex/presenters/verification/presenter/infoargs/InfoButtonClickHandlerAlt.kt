/*
 * Only a click on R.id.info reaches the presenter's onInfoClicked and returns true; any other id
 * returns false without calling it.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.R
import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter

object InfoButtonClickHandlerAlt {

    fun handleInfoClick(id: Int, presenter: VerificationFlowPresenter): Boolean =
            if (id == R.id.info) {
                presenter.onInfoClicked()
                true
            } else {
                false
            }

}
