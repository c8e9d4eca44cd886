/*
 * View contract for the first enable step, listing what the presenter can ask the screen to show,
 * clear, copy or report.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.core.presentation.presenter.BaseView

interface TwoFactorEnableFirstStepContract {

    interface View : BaseView {

        fun showRetryDialog(message: String?)

        fun showAuthCode(authCode: String)

        fun clearAuthCode()

        fun copyAuthCode(authCode: String)

        fun displayError(error: Any)

    }
}
