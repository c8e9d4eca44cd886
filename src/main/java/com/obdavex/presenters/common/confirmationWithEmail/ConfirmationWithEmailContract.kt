/*
 * Defines the view, router and presenter roles for the email-confirmation screen. The presenter
 * takes user actions, asks the view to show the sent-email message, and moves between screens only
 * through the router's named destinations.
 */
package com.obdavex.presenters.common.confirmationWithEmail

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.error.ObdavexException

interface ConfirmationWithEmailContract {

    interface View : BaseView {
        fun showEmailSentMessage()
    }

    interface Router : com.obdavex.core.presentation.router.Router {
        fun toHome()
        fun toWelcome()
        fun toLogin()
        fun toLoginWithError(email: String, password: String, e: ObdavexException)
        fun toOnboarding()
        fun toAutoLogin()
    }

    interface Presenter : com.obdavex.core.presentation.presenter.Presenter {
        fun onResendClicked()
        fun onConfirmClicked()
        /**
         * Returns false by default; ConfirmationWithEmailPresenter overrides it to return true
         * whenever it has navigated itself.
         */
        fun onBackPressed(isHomeClicked: Boolean): Boolean = false
        fun onCancelClicked()
    }
}
