/*
 * Navigation targets the login presenter chooses between after a sign-in result, on top of the
 * two-factor routes.
 */
package com.obdavex.presenters.login

import com.obdavex.presenters.twoFactor.common.TwoFactorRouter

interface LoginRouter : TwoFactorRouter {

    fun openEmailConfirmation()
    fun openDeviceConfirmation()
    fun showInvalidCredentials()
    fun openSignUp(email: String?)
    fun openTwoFactorAuth(login: String, password: String)
    fun onPasswordCleared()
}
