/*
 * Declares the change-password view: the presenter reads the typed password and its confirmation,
 * shows an error given as a string resource and toggles the old-password field.
 */
package com.obdavex.presenters.authRecovery

import androidx.annotation.StringRes
import com.obdavex.core.presentation.presenter.BaseView

interface ChangePasswordContract {

    interface View : BaseView {

        fun getConfirmPassword(): CharSequence?

        fun showErrorMessage(@StringRes message: Int?)

        fun getPassword(): CharSequence?

        fun setOldPasswordVisible(show: Boolean)
    }
}
