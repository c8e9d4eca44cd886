/*
 * Presenter actions of the login screen, layered on the two-factor code presenter actions.
 */
package com.obdavex.presenters.login

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter

interface LoginPresenter : TwoFactorCodePresenter {

    fun observeSmartLoginCredentials()

    fun onLoginClicked()
    fun onSignUpClicked()
}
