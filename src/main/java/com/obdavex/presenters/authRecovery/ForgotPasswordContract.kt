/*
 * Declares the forgot-password view, through which the presenter fills in the email field and
 * reads it back.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.utils.view.ViewMixin

interface ForgotPasswordContract {

    interface View : BaseView, ViewMixin {

        fun setEmail(email: String)
        fun getEmail(): String
    }
}
