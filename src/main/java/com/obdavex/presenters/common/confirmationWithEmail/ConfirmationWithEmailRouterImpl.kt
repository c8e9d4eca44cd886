/*
 * Implements the confirmation router by forwarding every base Router member to the wrapped router
 * and building each destination through jumper. Every jump is built and then started. toLogin,
 * toLoginWithError and toAutoLogin call finish first, so the confirmation screen closes as the
 * next one starts.
 */
package com.obdavex.presenters.common.confirmationWithEmail

import com.mobile.core.common.ScreenConfig
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.error.ObdavexException
import com.obdavex.presenters.login.flow.LoginArgs

/**
 * Kotlin's "by router" forwards the base Router members, including jumper and finish, to the
 * wrapped instance.
 */
open class ConfirmationWithEmailRouterImpl(private val router: Router) : Router by router, ConfirmationWithEmailContract.Router {

    /**
     * toHome, toWelcome and toOnboarding don't call finish, unlike toLogin and toAutoLogin.
     */
    override fun toHome() {
        jumper.toScreen(Jumper.Destination.HOME).start()
    }

    override fun toWelcome() {
        jumper.toLoginOrSignUp().start()
    }

    override fun toLogin() {
        finish()
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    /**
     * The login intent is built before finish, then passed along with the start jump.
     */
    override fun toLoginWithError(email: String, password: String, e: ObdavexException) {
        val intent = jumper.toLogin().withArgs(LoginArgs(email, password, e)).intent
        finish()
        // The LOGIN jump carries the prebuilt intent through ScreenConfig, so the LoginArgs with
        // email, password and error reach the login screen.
        jumper.toScreen(Jumper.Destination.LOGIN).withConfig(ScreenConfig().setIntent(intent)).start()
    }

    override fun toOnboarding() {
        jumper.toRegionPicker().start()
    }

    override fun toAutoLogin() {
        finish()
        jumper.toScreen(Jumper.Destination.AUTO).start()
    }
}
