/*
 * Defines the email confirmation screen's contract: the view shows the email, and the router opens
 * auth and passes pin entry and resend requests to one registered listener.
 */
package com.obdavex.presenters.emailConfirmation

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract

interface EmailConfirmationContract {

    interface Router : ConfirmationWithEmailContract.Router {

        /**
         * Open Auth flow
         */
        fun openAuth()

        /**
         * Router-side callbacks; the presenter registers its implementation through setListener
         * when bound.
         */
        interface ConfirmationListener {
            fun onPinEntered(pin: String)
            fun onResendRequested()
        }

        fun setListener(listener: ConfirmationListener)

    }

    interface View : ConfirmationWithEmailContract.View {
        fun showEmail(email: String, pinImageVisible: Boolean)
    }

    interface Presenter : ConfirmationWithEmailContract.Presenter
}
