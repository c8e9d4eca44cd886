package com.obdavex.presenters.common.confirmationWithEmail

import c.m.c.c.f_2
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.error.ObdavexException
import com.obdavex.presenters.login.flow.LoginArgs

/**
 * All other Router members delegate to the wrapped router.
 */
open class ConfirmationWithEmailRouterImpl(private val router: Router) : Router by router, ConfirmationWithEmailContract.Router {

    /**
     * toHome, toWelcome and toOnboarding don't call finish2, unlike toLogin and toAutoLogin.
     */
    override fun toHome() {
        jumper.toMain(Jumper.Destination.HOME).a()
    }

    override fun toWelcome() {
        jumper.toWelcome().a()
    }

    override fun toLogin() {
        finish2()
        jumper.toStart().a()
    }

    /**
     * The login intent is built before finish2, then passed along with the start jump.
     */
    override fun toLoginWithError(email: String, password: String, e: ObdavexException) {
        val intent = jumper.toLogin().withArgs(LoginArgs(email, password, e)).intent
        finish2()
        jumper.toStart().a(f_2().b(intent)).a()
    }

    override fun toOnboarding() {
        jumper.toOnboarding().a()
    }

    override fun toAutoLogin() {
        finish2()
        jumper.toAuthorization(Jumper.Destination.AUTO).a()
    }
}
