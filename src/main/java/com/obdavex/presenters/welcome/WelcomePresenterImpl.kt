/*
 * Turns button presses into router navigation. When bound to its view, it may send a returning
 * user straight to a pending confirmation step. The tracker's openStartScreen is passed to the
 * base class as a function reference.
 */
package com.obdavex.presenters.welcome

import com.mobile.core.common.ScreenConfig
import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.session.AuthSessionState
import com.obdavex.session.AuthSessionState.ConfirmationType.DEVICE_CONFIRMATION
import com.obdavex.session.AuthSessionState.ConfirmationType.EMAIL_CONFIRMATION
import com.obdavex.session.AuthSessionState.ConfirmationType.NONE

class WelcomePresenterImpl(
    private val userSession: AuthSessionState,
    private val router: WelcomeRouter,
    private val config: ScreenConfig,
    authorizationTracker: LoginTracker
) : BasePresenterImpl<WelcomeContract.View>(authorizationTracker::openStartScreen), WelcomePresenter {

    override fun onSignUp() {
        router.showSignUp()
    }

    override fun onBind(view: WelcomeContract.View, isInstanceStateRestoring: Boolean) {
        super.onBind(view, isInstanceStateRestoring)
        if (isInstanceStateRestoring) {
            router.showWelcome()
        }

        // Session-based routing only applies when there is no pending deep link.
        if (config.intent == null) {
            routeByUserState()
        }
    }

    override fun onLogin() {
        router.showLogin()
    }

    private fun routeByUserState() {
        // Confirmation routing needs stored credentials; without them the welcome screen stays.
        // For example, with credentials present, state EMAIL_CONFIRMATION and config.intent null,
        // email confirmation opens, while state NONE opens nothing.
        if (!userSession.isCredentialsPresent()) return

        when (userSession.state) {
            NONE -> Unit
            DEVICE_CONFIRMATION -> router.showDeviceConfirmation()
            EMAIL_CONFIRMATION -> router.showEmailConfirmation()
        }
    }
}
