/*
 * Saves the signed-up email into the user session.
 */
package com.obdavex.d.signUp

import io.reactivex.functions.Action

class SetLoginAction(private val signUpService: SignUpService,
                     private val email: String) : Action {
    override fun run() {
        // Runs only where it is attached, as the completion callback after a successful sign-up.
        signUpService.userSession.saveEmail(email)
    }

}
