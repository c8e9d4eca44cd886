/*
 * Presenter actions for the welcome screen's login and sign-up buttons.
 */
package com.obdavex.presenters.welcome

import com.obdavex.core.presentation.presenter.Presenter

interface WelcomePresenter : Presenter {

    fun onLogin()

    fun onSignUp()
}
