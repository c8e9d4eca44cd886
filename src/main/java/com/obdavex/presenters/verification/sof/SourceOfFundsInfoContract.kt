/*
 * Declares the view for the source-of-funds info screen, which can confirm that an email was sent.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.core.presentation.presenter.BaseView

interface SourceOfFundsInfoContract {
    interface View : BaseView {
        fun showEmailSentMessage()
    }
}
