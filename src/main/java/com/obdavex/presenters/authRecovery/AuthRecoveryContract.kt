/*
 * Declares the navigation the auth recovery screens use, on top of the two-factor and support
 * routes it inherits: login, success, each recovery step, closing and going back.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface AuthRecoveryContract {

    interface Router : TwoFactorRouter, SupportInteractionsRouter {

        fun openLogin()

        fun openSuccess()

        fun openTwoFactor()

        fun openEmailSent()

        fun openPasswordChanged()

        fun openSecurityQuestions()

        fun openSupportScreen()

        fun openEmailConfirmation(email: String, daysToClose: String)

        /**
         * The optional mapper takes the InfoViewArgs as its receiver and returns the args to use;
         * it is null unless a caller passes one.
         */
        fun toEmailConfirmation(mapper: (InfoViewArgs.() -> InfoViewArgs)? = null)

        fun close()

        fun hasPendingRequest() : Boolean

        fun goBack()
    }
}
