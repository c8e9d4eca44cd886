/*
 * Passes every Router member through to the wrapped router and adds proceed, which picks the next
 * screen from the sign-up session.
 */
package com.obdavex.presenters.signup

import com.obdavex.core.presentation.router.Router
import com.obdavex.session.AuthSessionState
import com.obdavex.presenters.login.flow.LoginArgs

class SignUpRouter(
    private val router: Router,
    private val signUpSession: AuthSessionState
) : Router by router, SignUpContinuation {

    override fun proceed() {
        // With credentials stored, login opens with them and performLogin set; otherwise the
        // login-or-sign-up screen opens.
        if (signUpSession.isCredentialsPresent()) {
            val password = signUpSession.password
            val email = signUpSession.email
            jumper.toLogin()
                .withArgs(LoginArgs(email, password, performLogin = true))
                .start()
        } else {
            jumper.toLoginOrSignUp().start()
        }
    }
}
