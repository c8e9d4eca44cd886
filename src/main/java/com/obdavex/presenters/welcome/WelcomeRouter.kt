/*
 * Navigation targets the welcome presenter can open, one method per destination.
 */
package com.obdavex.presenters.welcome

interface WelcomeRouter {

    fun showEmailConfirmation()
    fun showDeviceConfirmation()

    fun showSignUp()
    fun showLogin()
    fun showWelcome()
}
