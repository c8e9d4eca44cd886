/*
 * Declares the login view: the two-factor code view and the smart-login view, plus the login and
 * password fields the presenter reads and writes.
 */
package com.obdavex.presenters.login

import com.obdavex.presenters.smartLogin.SmartLoginContract
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract

interface LoginContract {

    interface View : EnterTwoFactorCodeContract.View, SmartLoginContract.View {

        var password: String?
        fun getLogin(): String?

        fun setLogin(login: String)
    }
}
